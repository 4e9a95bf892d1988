/*
 * After each edit, rebuilds an amount field from the digits it contains, read as cents, and
 * reports those cents to the listener if one is set. No digits gives an empty field and 0 cents.
 * The updating flag keeps the watcher's own setText from being handled again.
 */
package watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import br.com.velrerix.domain.model.currency.Money;
import util.CurrencyFormatter;

/**
 * Keeps an amount field formatted as money while the user types digits: "1234" shows "R$ 12,34"
 * (or "12,34" without the symbol), after the given prefix.
 */
public class MoneyTextWatcher implements TextWatcher {

    /** Told the amount in cents after each change. */
    public interface OnAmountChangedListener {
        void onAmountChanged(long cents);
    }

    private final String prefix;
    private final EditText editText;
    private final Money money;
    private final OnAmountChangedListener listener;
    private final boolean withSymbol;
    private boolean updating;

    public MoneyTextWatcher(String prefix, EditText editText, Money money, OnAmountChangedListener listener, boolean withSymbol) {
        this.prefix = prefix;
        this.editText = editText;
        this.money = money;
        this.listener = listener;
        this.withSymbol = withSymbol;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (updating) return;
        // Symbols and separators are dropped, so "R$ 12,345" gives 12345 cents.
        String digits = s.toString().replaceAll("\\D", "");
        String text = "";
        long cents = 0;
        if (!digits.isEmpty()) {
            // Only the first 15 digits are kept, which stays inside a long.
            cents = Long.parseLong(digits.length() > 15 ? digits.substring(0, 15) : digits);
            // The Money's currency name must be an ISO 4217 code for Currency.getInstance to
            // accept it.
            String formatted = CurrencyFormatter.format(cents / 100.0, java.util.Currency.getInstance(money.getCurrency().name()));
            // Without the symbol, only digits, dots and commas stay, so "R$ 12,34" becomes
            // "12,34".
            text = prefix + (withSymbol ? formatted : formatted.replaceAll("[^\\d.,]", ""));
        }
        updating = true;
        editText.setText(text);
        editText.setSelection(text.length());
        updating = false;
        if (listener != null) listener.onAmountChanged(cents);
    }
}
