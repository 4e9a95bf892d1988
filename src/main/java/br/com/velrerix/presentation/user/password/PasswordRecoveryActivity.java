/*
 * Lets a user ask for a password-reset e-mail. A click on the button runs validateEmail, and only
 * a non-blank, well-formed address leads to a confirmation dialog. Confirming sends a
 * ResetPassword built from the typed address and the session's tenant id, and keeps the Retrofit
 * call in resetPasswordCall so onDestroy can hand it to CallCanceller. A successful reply shows a
 * toast and closes the screen. An error reply or a network failure dismisses the dialog and the
 * progress indicator, shows a message and leaves the screen open for another try.
 */
package br.com.velrerix.presentation.user.password;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.EditText;

import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallCanceller;
import br.com.velrerix.data.network.util.ResponseErrorHelper;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.Message;
import br.com.velrerix.models.ResetPassword;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;

import butterknife.BindView;
import butterknife.OnClick;

import callback.ApiCallback;

import org.apache.commons.lang.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

import util.AlertDialogHelper;
import utils.DrawableUtils;
import util.KeyboardUtils;
import util.ToastHelper;

import common.SessionManager;

import services.RetrofitServices;

public class PasswordRecoveryActivity extends BaseOldActivity {

    @BindView(R.id.password_recovery_edt_email)
    public EditText mEdtEmail;

    /**
     * Stays null until the user confirms and a request is sent; onDestroy passes it to
     * CallCanceller in either state.
     */
    public Call<Message> resetPasswordCall;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_password_recovery;
    }

    @Override
    public String getScreenTitle() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // define o background da activity
        getWindow().setBackgroundDrawableResource(R.drawable.bg_login);

        enableHomeUp();

        // define o ícone do campo de e-mail
        setEmailIconDrawable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CallCanceller.cancel(resetPasswordCall);
    }

    @OnClick(R.id.password_recovery_btn_do_login)
    public void onForgotPasswordPressed() {
        // Validation comes first, and a failed check has already shown its own toast, so no dialog
        // opens.
        if (!validateEmail()) return;

        KeyboardUtils.hideKeyboard(this);
        AlertDialogHelper.createConfirmDialog(this, getString(R.string.label_attention), getString(R.string.login_retrieve_password_text_main), (dialog, which) -> dismissDialog(dialog, which), getString(R.string.label_no), (dialog, which) -> sendResetPasswordEmail(dialog, which), getString(R.string.label_yes)).show();
    }

    private void sendResetPasswordEmail(DialogInterface dialog, int which) {
        showProgress("Enviando o e-mail...");

        SessionManager sessionManager = SessionManager.getInstance();

        // The call is stored before enqueue so onDestroy can reach it while it is still in flight.
        resetPasswordCall = RetrofitServices.create(VelreRixApi.class).getResetPassword(new ResetPassword(mEdtEmail.getText().toString(), sessionManager.getTenantId()));
        resetPasswordCall.enqueue(new ApiCallback<>(new ApiCallback.ApiCallbackListener<Message>() {

            @Override
            public void onResponse(Call<Message> call, Response<Message> response) {
                // Both outcomes dismiss the confirmation dialog and the progress indicator before
                // reporting, so neither stays on screen after a reply.
                dialog.dismiss();
                hideProgressAfterResponse(PasswordRecoveryActivity.this);

                // Success needs both an HTTP 2xx status and a body whose isSuccess is true; a 200
                // reply with isSuccess false falls through to the error path.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    ToastHelper.show(PasswordRecoveryActivity.this, getString(R.string.login_retrieve_password_text_email_sent_successfully));
                    finish();
                    return;
                }

                // parseError gets the generic send-error string as its fallback, and the toast
                // shows whatever error message the returned Message carries.
                Message message = ResponseErrorHelper.parseError(response, getString(R.string.login_retrieve_password_text_email_sent_error));
                ToastHelper.show(PasswordRecoveryActivity.this, message.getError().getMessage()); // exibe a mensagem de erro
            }

            @Override
            public void onFailure(Call<Message> call, Throwable t) {
                dialog.dismiss();
                hideProgressAfterFailure(PasswordRecoveryActivity.this);

                ToastHelper.show(PasswordRecoveryActivity.this, getString(R.string.login_retrieve_password_text_email_sent_error));
            }
        }, this));
    }

    /**
     * The blank test runs before the format test, so an empty or all-space field gets the
     * required-field toast and never the invalid one. For example "abc" passes the first test and
     * fails the second. matches() checks the whole text against Patterns.EMAIL_ADDRESS.
     */
    public final boolean validateEmail() {
        if (StringUtils.isBlank(mEdtEmail.getText().toString())) {
            ToastHelper.show(this, R.string.login_warn_email_required);
            return false;
        }

        if (!Patterns.EMAIL_ADDRESS.matcher(mEdtEmail.getText().toString()).matches()) {
            ToastHelper.show(this, R.string.login_warn_email_invalid);
            return false;
        }

        return true;
    }

    /**
     * Puts the tinted e-mail icon in the start slot and passes null for the other three, which
     * clears any drawables there.
     */
    public final void setEmailIconDrawable() {
        mEdtEmail.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getTintedDrawable(this, R.drawable.ic_filled_email, R.color.login_accent_edit_text), null, null, null);
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * This helper and hideProgressAfterResponse both just dismiss the progress indicator; the
     * callbacks call one for each outcome.
     */
    public static void hideProgressAfterFailure(PasswordRecoveryActivity activity) {
        activity.dismissProgress();
    }

    public static void hideProgressAfterResponse(PasswordRecoveryActivity activity) {
        activity.dismissProgress();
    }

    /**
     * Starts the screen with no extras, since the address is typed on the screen itself.
     */
    public static void startPasswordRecovery(Activity activity) {
        activity.startActivity(new Intent(activity, PasswordRecoveryActivity.class));
    }
}
