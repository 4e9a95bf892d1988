/*
 * Checks the billet success screen. startWithExtras builds the launching intent with the title,
 * two dialog messages, the digit line, the amount and a flag, and the test builds the screen from
 * that captured intent. It verifies the amount format, the opening dialog and copying the digits
 * to the clipboard. It also checks that finish waits behind a closing dialog only when the screen
 * is launched this way.
 */
package br.com.velrerix.presentation.payment;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import br.com.velrerix.testing.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaymentBilletSuccessActivityTest extends AppTest {

    private static final String DIGITS = "34191.79001 01043.000001 91020.150008 1 00000000005000";

    @Test
    public void theIssuedBilletShowsAmountAndDigitsCopiesThemAndEndsWithTheFinishMessage() {
        Activity caller = Robolectric.setupActivity(Activity.class);
        PaymentBilletSuccessActivity.startWithExtras(caller, "Doação", "Boleto gerado", "Pague até o vencimento", DIGITS, 50.0, true);
        PaymentBilletSuccessActivity activity = Robolectric.buildActivity(PaymentBilletSuccessActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        assertEquals("Doação", activity.getTitle().toString());
        // 50.0 is shown in Brazilian currency format, with a comma before the cents: R$ 50,00.
        assertEquals("R$ 50,00", activity.mTxtAmount.getText().toString());
        assertEquals(DIGITS, activity.mTxtBarCode.getText().toString());
        AlertDialog success = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Boleto gerado", ((TextView) success.findViewById(android.R.id.message)).getText().toString());
        success.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The condition is already true, so this call only gives waitFor its turn between closing
        // the dialog and the next click.
        waitFor(() -> true);

        activity.findViewById(br.com.velrerix.ibcentralsantoandre.R.id.payment_billet_success_btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(DIGITS, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Código copiado", ShadowToast.getTextOfLatestToast());

        activity.finish();
        // With the finish message set, finish shows the closing dialog instead of ending the
        // screen. The screen finishes only after that dialog's positive button is pressed.
        assertFalse(activity.isFinishing());
        AlertDialog end = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Pague até o vencimento", ((TextView) end.findViewById(android.R.id.message)).getText().toString());
        end.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        assertTrue(activity.isFinishing());

        // start passes no closing message, so finish ends this screen at once.
        PaymentBilletSuccessActivity.start(caller, "Doação", "Boleto gerado", DIGITS, 50.0);
        PaymentBilletSuccessActivity plain = Robolectric.buildActivity(PaymentBilletSuccessActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        plain.finish();
        assertTrue(plain.isFinishing());
    }
}
