/*
 * Robolectric tests for the credit card screens: the per-user card list with delete confirmation,
 * the add form's validation, and the add flow used for a single payment. Before every test, a user
 * with id 1 is saved in the SessionManager. Cards are stored in CreditCardRepository under a user
 * id, which lets a test tell the signed-in user's cards from another user's. fill, press and row
 * are shared steps: fill types into the four form fields, press clicks a button on the newest
 * dialog, and row waits until a list position has a bound view. Clicks that start asynchronous
 * work are followed by waitFor before their results are checked.
 */
package br.com.velrerix.presentation.creditcard;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.CreditCard;
import br.com.velrerix.models.CreditCardFlag;
import br.com.velrerix.testing.AppTest;
import common.SessionManager;
import repository.CreditCardRepository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreditCardsTest extends AppTest {

    @Before
    public void signIn() {
        // Id 1 is the key the activities use for the repository, as the getAll(1L) checks below
        // show.
        SessionManager.getInstance().saveUser(new Gson().fromJson("{\"id\": 1, \"fullName\": \"Maria Souza\"}", BasicUserPerson.class));
    }

    static void fill(Activity activity, String number, String name, String expiry, String cvv) {
        ((EditText) activity.findViewById(R.id.credit_card_view_edt_number)).setText(number);
        ((EditText) activity.findViewById(R.id.credit_card_view_edt_name)).setText(name);
        ((EditText) activity.findViewById(R.id.credit_card_view_edt_expiry)).setText(expiry);
        ((EditText) activity.findViewById(R.id.credit_card_view_edt_cvv)).setText(cvv);
    }

    /**
     * Always acts on the most recently shown dialog, so it must be called right after the click
     * that opens the confirmation.
     */
    static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        waitFor(() -> true);
    }

    private static View row(ListCreditCardActivity activity, int position) {
        RecyclerView list = activity.mRcvCards.getRecyclerView();
        // RecyclerView binds rows after layout; without this wait the view holder could still be
        // null.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void myCardsListsTheUsersCardsAndDeletesOneAfterConfirmation() {
        CreditCardRepository.add(1L, new CreditCard("MARIA SOUZA", "4111111111111111", "123", "10", "2030", CreditCardFlag.VISA));
        CreditCardRepository.add(1L, new CreditCard("MARIA S", "5555555555554444", "321", "01", "2031", CreditCardFlag.MASTERCARD));
        // Stored for user 2, so it must not appear in user 1's list or be touched by the deletes.
        CreditCardRepository.add(2L, new CreditCard("JOAO LIMA", "378282246310005", "1234", "05", "2030", CreditCardFlag.AMEX));
        ListCreditCardActivity activity = Robolectric.setupActivity(ListCreditCardActivity.class);
        assertEquals("Cartões", activity.getTitle().toString());
        assertEquals(2, activity.adapter.getItemCount());
        View second = row(activity, 1);
        assertEquals("MARIA S", ((TextView) second.findViewById(R.id.item_credit_card_txt_card_name)).getText().toString());
        // The number is masked down to its last four digits, 5555555555554444 becoming ****4444.
        assertEquals("****4444", ((TextView) second.findViewById(R.id.item_credit_card_txt_card_number)).getText().toString());

        row(activity, 0).findViewById(R.id.item_credit_card_img_delete).performClick();
        // The negative button cancels the delete, so both cards remain.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, CreditCardRepository.getAll(1L).size());
        row(activity, 0).findViewById(R.id.item_credit_card_img_delete).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> activity.adapter.getItemCount() == 1);
        // Row 0 was the VISA card, so only the one ending in 4444 remains, and user 2's card is
        // untouched.
        assertEquals("4444", CreditCardRepository.getAll(1L).get(0).getLastDigits());
        assertEquals(1, CreditCardRepository.getAll(2L).size());

        row(activity, 0).findViewById(R.id.item_credit_card_img_delete).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        // The empty view is created lazily, so it is checked for null before its visibility is
        // read.
        waitFor(() -> activity.mRcvCards.getEmptyView() != null && activity.mRcvCards.getEmptyView().getVisibility() == View.VISIBLE);
        assertEquals("Você ainda não tem cartões salvos.", ((TextView) activity.mRcvCards.getEmptyView().findViewById(R.id.txt_empty)).getText().toString());

        waitFor(() -> true);

        waitFor(() -> true);
        // With no cards left, the add button still opens the form screen.
        activity.mBtnAdd.performClick();
        assertEquals(AddCreditCardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addingACardKeepsTheScreenOpenUntilTheCardIsValidThenSavesIt() {
        AddCreditCardActivity activity = Robolectric.setupActivity(AddCreditCardActivity.class);
        // A number that differs from the valid one only in its last digit is rejected, and the
        // error goes on the number field.
        fill(activity, "4111111111111112", "MARIA SOUZA", "1030", "123");
        waitFor(() -> true);
        activity.mBtnSave.performClick();
        assertFalse(activity.isFinishing());
        assertNotNull(((EditText) activity.findViewById(R.id.credit_card_view_edt_number)).getError());
        // Expiry is typed as MMYY, so 0120 is a date already in the past and the error goes on the
        // expiry field.
        fill(activity, "4111111111111111", "MARIA SOUZA", "0120", "123");
        waitFor(() -> true);
        activity.mBtnSave.performClick();
        assertFalse(activity.isFinishing());
        assertNotNull(((EditText) activity.findViewById(R.id.credit_card_view_edt_expiry)).getError());
        // A two-digit CVV also keeps the screen open.
        fill(activity, "4111111111111111", "MARIA SOUZA", "1030", "12");
        waitFor(() -> true);
        activity.mBtnSave.performClick();
        assertFalse(activity.isFinishing());

        // Spaces in the number and a slash in the expiry are accepted. The year 30 is stored as
        // 2030, and the flag is worked out from the number.
        fill(activity, "4111 1111 1111 1111", "MARIA SOUZA", "10/30", "123");
        waitFor(() -> true);
        activity.mBtnSave.performClick();
        assertTrue(activity.isFinishing());
        CreditCard saved = CreditCardRepository.getAll(1L).get(0);
        assertEquals(CreditCardFlag.VISA, saved.getFlag());
        assertEquals("2030", saved.getExpirationYear());
    }

    @Test
    public void addingACardForOnePaymentAsksWhetherToSaveItAndReturnsIt() {
        // Runs negative first and then positive against the same repository, so the stored count
        // goes from 0 to 1 across the two passes.
        for (int button : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            // An intent from createIntent puts the form in single-payment mode: the alert is
            // hidden and the button reads Continuar.
            Intent intent = AddCreditCardActivity.createIntent(Robolectric.setupActivity(Activity.class));
            AddCreditCardActivity activity = Robolectric.buildActivity(AddCreditCardActivity.class, intent).setup().get();
            assertEquals(View.GONE, activity.mTxtAlert.getVisibility());
            assertEquals("Continuar", activity.mBtnSave.getText().toString());
            fill(activity, "5555555555554444", "MARIA SOUZA", "1030", "321");
            waitFor(() -> true);
            activity.mBtnSave.performClick();
            press(button);
            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            Intent result = shadowOf(activity).getResultIntent();
            assertEquals("4444", ((CreditCard) result.getSerializableExtra("PARAM_CREDIT_CARD_RESPONSE")).getLastDigits());
            boolean added = button == DialogInterface.BUTTON_POSITIVE;
            // The default is the opposite of the expected value, so a missing extra fails the
            // assertion instead of passing by accident.
            assertEquals(added, result.getBooleanExtra("PARAM_CREDIT_CARD_ADDED", !added));
            assertEquals(added ? 1 : 0, CreditCardRepository.getAll(1L).size());
        }
    }
}
