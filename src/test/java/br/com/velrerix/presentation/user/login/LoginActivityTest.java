/*
 * Tests LoginActivity against the AppTest backend. Started with no intent, a successful sign-in
 * goes on to HomeActivity. Opened through createIntent by a caller, it finishes with RESULT_OK and
 * leaves the user and token in SessionManager. Local checks on the e-mail and password run before
 * any request, so bad input shows a toast and reaches no backend. The screen also hands off to
 * password recovery and registration, and reacts to registration's result.
 */
package br.com.velrerix.presentation.user.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import br.com.velrerix.activities.HomeActivity;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.LoginRequest;
import br.com.velrerix.presentation.user.password.PasswordRecoveryActivity;
import br.com.velrerix.presentation.user.register.RegisterActivity;
import br.com.velrerix.testing.AppTest;
import common.SessionManager;
import services.RetrofitServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTest {

    /**
     * A plain Activity serves as caller for createIntent, which is how a screen expecting a result
     * opens the login.
     */
    private LoginActivity open() {
        Activity caller = Robolectric.setupActivity(Activity.class);
        return Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent(caller, 8932)).setup().get();
    }

    private static void login(LoginActivity activity, String email, String password) {
        ((EditText) activity.findViewById(R.id.login_edt_email)).setText(email);
        ((EditText) activity.findViewById(R.id.login_edt_password)).setText(password);
        activity.findViewById(R.id.login_btn_do_login).performClick();
    }

    @Test
    public void aSignInFromTheStartOpensTheHome() {
        // Without createIntent's extras, the finished login starts HomeActivity instead of
        // returning a result.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login(activity, "maria@exemplo.com.br", "senha123");
        waitFor(activity::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registeredUserSignsInAndTheTokenGoesOnTheNextCalls() throws Exception {
        // Pedro is registered straight through the API so the backend knows his credentials before
        // the screen opens.
        RetrofitServices.create(VelreRixApi.class)
                .register(new LoginRequest(1, "pedro@exemplo.com.br", "pedro123", "Pedro Alves", "+5511987654321", "/tertiary-groups/2/")).execute();
        LoginActivity activity = open();
        login(activity, "pedro@exemplo.com.br", "pedro123");
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        SessionManager session = SessionManager.getInstance();
        assertEquals("Pedro Alves", session.getUser().getFullName());
        String token = session.getString(SessionManager.KEY_AUTHORIZATION);
        // The authorization saved in the session must equal the token the backend stored for that
        // user, the value later calls will send.
        assertEquals(token, backend.find("users", "email", "pedro@exemplo.com.br").get("token").getAsString());
    }

    @Test
    public void badInputIsWarnedAndAWrongPasswordIsRefused() {
        LoginActivity activity = open();
        // A blank-only e-mail counts as missing; "maria@" reaches the format check and fails it.
        login(activity, " ", "x");
        assertEquals("Informe o seu e-mail.", ShadowToast.getTextOfLatestToast());
        login(activity, "maria@", "x");
        assertEquals("E-mail inválido.", ShadowToast.getTextOfLatestToast());
        login(activity, "maria@exemplo.com.br", "");
        assertEquals("Informe a sua senha.", ShadowToast.getTextOfLatestToast());
        // None of the three refusals sent a request, so validation runs before any call.
        assertTrue(backend.requests.isEmpty());

        login(activity, "maria@exemplo.com.br", "errada");
        waitFor(() -> "E-mail ou senha inválidos.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // A wrong password is refused by the backend. The screen stays open and no user is saved.
        assertEquals(null, SessionManager.getInstance().getUser());

        activity.findViewById(R.id.login_txt_forgot_password).performClick();
        assertEquals(PasswordRecoveryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registrationToConfirmBringsTheEmailBackAndOneSignedInEndsSignIn() {
        LoginActivity activity = open();
        activity.findViewById(R.id.login_txt_register).performClick();
        Intent register = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        // A result that asks for e-mail validation copies the address into the field and shows the
        // confirmation toast without finishing.
        shadowOf(activity).receiveResult(register, Activity.RESULT_OK, new Intent()
                .putExtra(RegisterActivity.PARAM_NEED_VALIDATE_EMAIL, true).putExtra(RegisterActivity.PARAM_EMAIL, "pedro@exemplo.com.br"));
        assertEquals("pedro@exemplo.com.br", ((EditText) activity.findViewById(R.id.login_edt_email)).getText().toString());
        assertEquals("Enviamos um e-mail de confirmação. Confirme seu e-mail para entrar.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // A result without those extras means registration already signed the user in, so the
        // login finishes with RESULT_OK.
        shadowOf(activity).receiveResult(register, Activity.RESULT_OK, new Intent());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
