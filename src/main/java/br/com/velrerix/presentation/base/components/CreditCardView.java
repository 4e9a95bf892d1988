/*
 * Inflates the four fields from view_credit_card and validates them in a fixed order. isValid
 * stops at the first field that fails, sets an error on it and focuses it. Number, expiry and CVV
 * are read with every non-digit removed, so spaces or slashes typed by the user do not matter.
 * getCreditCard builds the card from the same cleaned values, and it expects isValid to have
 * returned true first, because it cuts the expiry digits at fixed positions.
 */
package br.com.velrerix.presentation.base.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.Calendar;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.CreditCard;
import br.com.velrerix.models.CreditCardFlag;

/**
 * Card entry: number, holder's name, expiry (MM/AA) and CVV. isValid() marks the first wrong field.
 */
public class CreditCardView extends LinearLayout {

    private final EditText number;
    private final EditText name;
    private final EditText expiry;
    private final EditText cvv;

    public CreditCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_credit_card, this);
        number = findViewById(R.id.credit_card_view_edt_number);
        name = findViewById(R.id.credit_card_view_edt_name);
        expiry = findViewById(R.id.credit_card_view_edt_expiry);
        cvv = findViewById(R.id.credit_card_view_edt_cvv);
    }

    private static String digits(EditText field) {
        // \D matches any character that is not 0 to 9; for example, "12/27" becomes "1227".
        return field.getText().toString().replaceAll("\\D", "");
    }

    /**
     * Walks from the rightmost digit, doubling every second digit and subtracting 9 whenever the
     * doubled value exceeds 9. For 79927398713 the sum is 70, which is divisible by 10, so the
     * number passes.
     */
    private static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    private boolean expiryValid() {
        String value = digits(expiry);
        // The value must be exactly four digits, MMYY. Three or five digits fail here, so parseInt
        // never receives empty text.
        if (value.length() != 4) return false;
        int month = Integer.parseInt(value.substring(0, 2));
        // A two-digit year is read as falling between 2000 and 2099.
        int year = 2000 + Integer.parseInt(value.substring(2));
        Calendar now = Calendar.getInstance();
        // Dates are compared as a count of months, year*12 + month; Calendar.MONTH is 0-based,
        // hence the +1. A card that expires in the current month still passes, because both sides
        // give the same count.
        int current = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
        return month >= 1 && month <= 12 && year * 12 + month >= current;
    }

    /**
     * The check returns its input so the calls can be chained with &&. On failure, the error text
     * comes from the given string resource.
     */
    private boolean check(EditText field, boolean valid, int message) {
        if (!valid) {
            field.setError(getContext().getString(message));
            field.requestFocus();
        }
        return valid;
    }

    public boolean isValid() {
        String cardNumber = digits(number);
        // The && chain short-circuits, so only the first invalid field is marked. The number needs
        // 13 to 19 digits and must pass the Luhn check; the name needs at least two characters
        // after trimming; the CVV needs 3 or 4 digits.
        return check(number, cardNumber.length() >= 13 && cardNumber.length() <= 19 && luhn(cardNumber), R.string.credit_card_view_error_number)
                && check(name, name.getText().toString().trim().length() > 1, R.string.credit_card_view_error_name)
                && check(expiry, expiryValid(), R.string.credit_card_view_error_expiry)
                && check(cvv, digits(cvv).length() >= 3 && digits(cvv).length() <= 4, R.string.credit_card_view_error_cvv);
    }

    public CreditCard getCreditCard() {
        String cardNumber = digits(number);
        String value = digits(expiry);
        // The year is rebuilt as "20" plus YY, which matches the 2000 base used in expiryValid.
        // The card flag is taken from the cleaned number.
        return new CreditCard(name.getText().toString().trim(), cardNumber, digits(cvv), value.substring(0, 2),
                "20" + value.substring(2), CreditCardFlag.of(cardNumber));
    }
}
