/*
 * Tests the registration screen opened for a result, with ARG_REQUEST_CODE 7. open waits for the
 * sub-group to load, fill types the fields and answers the church chooser, and register ticks the
 * terms, dismisses the latest dialog and taps register. The tests check the order of the form
 * checks, the session after success, the result when the email must be confirmed, the error toasts
 * for a taken email, a stopped server and an unknown host, and the completion of a sign-in from a
 * passed token. Every tap goes through tap, which runs the main looper first.
 */
package br.com.velrerix.presentation.user.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.tertiarygroup.ChooseTertiaryGroupActivity;
import br.com.velrerix.testing.AppTest;
import common.SessionManager;
import services.RetrofitServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends AppTest {

    /** The screen as opened for a result (from sign-in), once its sub-group has arrived. */
    private RegisterActivity open(Intent intent) {
        // ARG_REQUEST_CODE 7 is added to whatever intent the caller passes.
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, intent.putExtra("ARG_REQUEST_CODE", 7)).setup().get();
        // subGroup arrives from a backend request, the only one made before the form is sent, so
        // the helper polls until it is set.
        waitFor(() -> activity.subGroup != null);
        return activity;
    }

    /** Lets ButterKnife's debouncing re-enable taps before Robolectric drops the looper's queue. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view once the main looper has run (ButterKnife's debouncing lets one tap through per frame). */
    private static void tap(Activity activity, int id) {
        // Running the looper first lets the task that re-enables clicks run, so this tap is not
        // swallowed.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Fills the form up to the church; the terms are left to the caller. */
    private static void fill(RegisterActivity activity, String email) {
        type(activity, R.id.register_edt_name, "Pedro Alves");
        type(activity, R.id.register_edt_phone, "11987654321");
        type(activity, R.id.register_edt_email, email);
        type(activity, R.id.register_edt_password, "pedro123");
        tap(activity, R.id.register_edt_your_group);
        // Tapping the church field starts ChooseTertiaryGroupActivity, and the test answers it
        // with group 2.
        Intent choose = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChooseTertiaryGroupActivity.class.getName(), choose.getComponent().getClassName());
        shadowOf(activity).receiveResult(choose, Activity.RESULT_OK, new Intent()
                .putExtra("GROUP_URI_SELECTED", "/tertiary-groups/2/").putExtra("GROUP_NAME_SELECTED", "Congregação Vila Assunção"));
    }

    private static void register(RegisterActivity activity) {
        ((CheckBox) activity.findViewById(R.id.register_ckb_i_agree_with_terms)).setChecked(true);
        // Throws if no dialog has been shown; the dialog is dismissed so the register tap reaches
        // the screen.
        ShadowDialog.getLatestDialog().dismiss();
        tap(activity, R.id.register_btn_make_register);
    }

    @Test
    public void newUserRegistersInTheChosenChurchAndIsSignedIn() {
        RegisterActivity activity = open(new Intent());
        // the password's hint lies on the screen's blue as the other fields' do, not on a light filled box
        assertEquals(TextInputLayout.BOX_BACKGROUND_NONE, ((TextInputLayout) activity.findViewById(R.id.register_til_password)).getBoxBackgroundMode());
        fill(activity, "pedro@exemplo.com.br");
        register(activity);
        waitFor(activity::isFinishing);

        // On success the screen returns RESULT_OK and leaves the user, with the chosen group, and
        // a token in the session.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        SessionManager session = SessionManager.getInstance();
        assertEquals("Pedro Alves", session.getUser().getFullName());
        assertEquals("/tertiary-groups/2/", session.getUser().getTertiaryGroup().getResourceUri());
        assertNotNull(session.getString(SessionManager.KEY_AUTHORIZATION));
    }

    @Test
    public void registrationThatNeedsTheEmailConfirmedReturnsTheEmail() {
        // The flag is set on sub-group 1 in the store before open, so the loaded sub-group asks
        // for email confirmation. The result then carries the flag and the email, and no user is
        // signed in.
        backend.find("subgroups", "id", "1").addProperty("validateEmail", true);
        RegisterActivity activity = open(new Intent());
        fill(activity, "pedro@exemplo.com.br");
        register(activity);
        waitFor(activity::isFinishing);

        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getBooleanExtra(RegisterActivity.PARAM_NEED_VALIDATE_EMAIL, false));
        assertEquals("pedro@exemplo.com.br", result.getStringExtra(RegisterActivity.PARAM_EMAIL));
        assertEquals(null, SessionManager.getInstance().getUser());
    }

    @Test
    public void formIsCheckedInOrderBeforeAnyRequest() {
        RegisterActivity activity = open(new Intent());
        // Each row types one field and taps register, so each expected toast names the next check
        // that fails. The checks run in this order: name, phone, email, password (at least 6
        // characters, so "12345" fails and "123456" passes), church.
        String[][] steps = {
                {"register_edt_name", "", "Informe o seu nome completo."},
                {"register_edt_name", "Pedro Alves", "Informe o seu celular."},
                {"register_edt_phone", "123", "Celular inválido."},
                {"register_edt_phone", "11987654321", "Informe o seu e-mail."},
                {"register_edt_email", "pedro@", "E-mail inválido."},
                {"register_edt_email", "pedro@exemplo.com.br", "Informe uma senha."},
                {"register_edt_password", "12345", "A senha deve ter ao menos 6 caracteres."},
                {"register_edt_password", "123456", "Escolha a sua igreja."},
        };
        for (String[] step : steps) {
            type(activity, activity.getResources().getIdentifier(step[0], "id", activity.getPackageName()), step[1]);
            tap(activity, R.id.register_btn_make_register);
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
        // The visitor switch lifts the church check without a church being chosen, so the next tap
        // stops at the terms.
        tap(activity, R.id.register_swt_i_am_visitor);
        tap(activity, R.id.register_btn_make_register);
        assertEquals("Aceite os termos de uso para continuar.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.requests.size()); // only the sub-group
    }

    @Test
    public void takenEmailAndNetworkFailuresShowTheirMessages() {
        RegisterActivity activity = open(new Intent());
        fill(activity, "maria@exemplo.com.br");
        register(activity);
        waitFor(() -> "Este e-mail já está cadastrado.".equals(ShadowToast.getTextOfLatestToast()));

        // With the server stopped the request fails, and the screen shows the communication-error
        // toast.
        backend.stop();
        tap(activity, R.id.register_btn_make_register);
        waitFor(() -> "Ocorreu um erro de comunicação. Tente novamente.".equals(ShadowToast.getTextOfLatestToast()));

        // Names under .invalid never resolve, so the next request fails before connecting and
        // gives the no-connection toast.
        RetrofitServices.setBaseUrl("http://no-such-host.invalid/");
        tap(activity, R.id.register_btn_make_register);
        waitFor(() -> "Sem conexão com a internet.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void signInWithMissingDataIsCompletedWithItsToken() throws Exception {
        String token = "Token antigo"; // a token the backend did not give is refused
        // The complement-login extras pass the flag, a token, id 2, a name and a phone, so the
        // test only types the email and password and turns on the visitor switch.
        RegisterActivity activity = open(new Intent()
                .putExtra(RegisterActivity.PARAM_CAME_FROM_COMPLEMENT_LOGIN, true)
                .putExtra(RegisterActivity.PARAM_AUTHORIZATION, token).putExtra(RegisterActivity.PARAM_ID, 2L)
                .putExtra(RegisterActivity.PARAM_NAME, "João Lima").putExtra(RegisterActivity.PARAM_PHONE, "11987654321"));
        type(activity, R.id.register_edt_email, "joao@exemplo.com.br");
        type(activity, R.id.register_edt_password, "joao2024");
        tap(activity, R.id.register_swt_i_am_visitor);
        register(activity);
        // The register request carries the token from the extras, is answered as an expired
        // session, and the screen stays open.
        waitFor(() -> "Sessão expirada. Entre novamente.".equals(ShadowToast.getTextOfLatestToast()));

        // A token from a real login as joao replaces the old one. The retry succeeds, and the
        // group /tertiary-groups/9/ checked below was never chosen on this screen, so it comes
        // from the backend's answer.
        activity.authorization = RetrofitServices.create(br.com.velrerix.data.network.service.VelreRixApi.class)
                .makeLogin(new br.com.velrerix.models.LoginRequest(1, "joao@exemplo.com.br", "joao2024")).execute().headers().get("Authorization");
        tap(activity, R.id.register_btn_make_register);
        waitFor(activity::isFinishing);
        assertEquals("/tertiary-groups/9/", SessionManager.getInstance().getUser().getTertiaryGroup().getResourceUri());
    }
}
