/*
 * Drives the password-recovery screen against the backend that AppTest starts for each test. send
 * sets up a fresh activity, types the address and taps the button, and confirm presses the
 * positive button of the latest dialog, so confirm only works after a send that got past the form
 * checks. Each test then checks the latest toast, whether the screen finishes and which requests
 * the backend recorded.
 */
package br.com.velrerix.presentation.user.password;

import android.content.DialogInterface;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.testing.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PasswordRecoveryActivityTest extends AppTest {

    /**
     * Each call sets up a new activity, so the second send in a test works on a second screen. The
     * activity is returned so that a caller can wait for it to finish.
     */
    private PasswordRecoveryActivity send(String email) {
        PasswordRecoveryActivity activity = Robolectric.setupActivity(PasswordRecoveryActivity.class);
        ((EditText) activity.findViewById(R.id.password_recovery_edt_email)).setText(email);
        activity.findViewById(R.id.password_recovery_btn_do_login).performClick();
        return activity;
    }

    private static void confirm() {
        // The cast expects an androidx AlertDialog. When no dialog has been shown, getLatestDialog
        // gives null and the next line throws.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void knownEmailGetsTheResetEmailAndClosesTheScreen() {
        PasswordRecoveryActivity activity = send("maria@exemplo.com.br");
        confirm();
        // The answer comes back on OkHttp's threads, so waitFor keeps running the main looper
        // until the screen finishes, and only then is the toast read.
        waitFor(activity::isFinishing);
        assertEquals("E-mail enviado! Verifique sua caixa de entrada.", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests.contains("POST /users/reset-password"));
    }

    @Test
    public void blankOrMalformedEmailIsRefusedBeforeAnyRequest() {
        send("  ");
        assertEquals("Informe o seu e-mail.", ShadowToast.getTextOfLatestToast());
        send("maria@");
        assertEquals("E-mail inválido.", ShadowToast.getTextOfLatestToast());
        // The blank and malformed cases both stop before the confirmation dialog and before any
        // call, so neither a dialog nor a recorded request exists.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(backend.requests.isEmpty());
    }

    @Test
    public void unknownEmailOrOtherChurchShowsTheBackendsMessage() {
        PasswordRecoveryActivity activity = send("ana@outraigreja.com.br");
        confirm();
        // On this error the screen stays open, so the test waits for the toast text itself rather
        // than for the screen to finish.
        waitFor(() -> "Não encontramos uma conta com este e-mail.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
