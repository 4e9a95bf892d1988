/*
 * Checks the typed e-mail and password, then sends them with the session's tenant id as one login
 * call. A good answer stores the user, their sub-group and the returned Authorization header in
 * SessionManager before the screen finishes. An error answer shows the server's parsed message,
 * and a network failure shows a no-internet or generic message. ApiCallback drops answers that
 * arrive after the activity is destroyed, and onDestroy cancels the call and dismisses the dialog.
 * A registration started from here can also end sign-in through onActivityResult.
 */
package br.com.velrerix.presentation.user.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.net.UnknownHostException;

import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallCanceller;
import br.com.velrerix.data.network.util.ResponseErrorHelper;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.LoginRequest;
import br.com.velrerix.presentation.home.pro.HomeProActivity;
import br.com.velrerix.presentation.user.password.PasswordRecoveryActivity;
import br.com.velrerix.presentation.user.register.RegisterActivity;
import callback.ApiCallback;
import common.SessionManager;
import databinding.ActivityLoginBinding;
import retrofit2.Call;
import retrofit2.Response;
import services.RetrofitServices;
import util.KeyboardUtils;
import util.ToastHelper;

/**
 * Sign-in with e-mail and password. On success the session keeps the user and the Authorization
 * header; a caller that asked for a result gets RESULT_OK, otherwise the home opens. It links to
 * password recovery and to registration.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * Only its presence in the launching intent is read, in onLoginSuccess, where it picks between
     * returning a result and opening the home.
     */
    private static final String EXTRA_REQUEST_CODE = "EXTRA_REQUEST_CODE";
    /**
     * Registration's request code, so onActivityResult ignores results meant for anything else.
     */
    private static final int REQUEST_REGISTER = 4520;

    private ActivityLoginBinding binding;
    /**
     * Kept so onDestroy can cancel a login still in flight.
     */
    private Call<BasicUserPerson> loginCall;
    /**
     * Null until the first login attempt, hence the null check in onDestroy.
     */
    private ProgressDialog progressDialog;

    public static void start(Activity activity) {
        start(activity, null);
    }

    /** Opens sign-in; extras, when given, go along to the screen opened after it. */
    public static void start(Activity activity, Bundle extras) {
        Intent intent = new Intent(activity, LoginActivity.class);
        if (extras != null) intent.putExtras(extras);
        activity.startActivity(intent);
    }

    /** Sign-in that returns RESULT_OK to the caller under the given request code. */
    public static Intent createIntent(Activity activity, int requestCode) {
        // The code rides along as an extra so onLoginSuccess knows a result is expected; the
        // caller launches the intent for result itself.
        return new Intent(activity, LoginActivity.class).putExtra(EXTRA_REQUEST_CODE, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.loginBtnDoLogin.setOnClickListener(view -> login());
        binding.loginTxtForgotPassword.setOnClickListener(view -> startActivity(new Intent(this, PasswordRecoveryActivity.class)));
        // Started for result so a finished registration comes back through onActivityResult.
        binding.loginTxtRegister.setOnClickListener(view -> RegisterActivity.startForResult(this, REQUEST_REGISTER));
    }

    /**
     * A registration that signed the user in ends sign-in too; one whose e-mail must be confirmed
     * comes back with the e-mail filled in and a message to confirm it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as the user backing out of registration, leaves this screen as it
        // is.
        if (requestCode != REQUEST_REGISTER || resultCode != RESULT_OK) return;
        // A result with no data counts as a finished sign-in and takes the else branch.
        if (data != null && data.getBooleanExtra(RegisterActivity.PARAM_NEED_VALIDATE_EMAIL, false)) {
            binding.loginEdtEmail.setText(data.getStringExtra(RegisterActivity.PARAM_EMAIL));
            ToastHelper.show(this, R.string.login_msg_confirm_email);
        } else {
            onLoginSuccess();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Besides stopping the request, a cancelled call makes ApiCallback skip onFailure, so no
        // error toast follows.
        CallCanceller.cancel(loginCall);
        // Dismissing here keeps the dialog's window from outliving the activity when it is
        // destroyed mid-call.
        if (progressDialog != null) progressDialog.dismiss();
    }

    private void login() {
        // The e-mail is trimmed but the password is taken as typed, so spaces in it count. The
        // checks stop at the first failure: an empty e-mail, then a malformed one (e.g. "ana@"
        // fails Patterns.EMAIL_ADDRESS), then an empty password.
        String email = binding.loginEdtEmail.getText().toString().trim();
        String password = binding.loginEdtPassword.getText().toString();
        if (email.isEmpty()) {
            ToastHelper.show(this, R.string.login_warn_email_required);
            return;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            ToastHelper.show(this, R.string.login_warn_email_invalid);
            return;
        }
        if (password.isEmpty()) {
            ToastHelper.show(this, R.string.login_warn_password_required);
            return;
        }
        KeyboardUtils.hideKeyboard(this);
        // The four-argument show makes a dialog the user cannot cancel, so it blocks further taps
        // until the callback or onDestroy dismisses it.
        progressDialog = ProgressDialog.show(this, null, getString(R.string.login_text_performing_login), true);

        // The tenant id comes from the session and falls back to DEFAULT_TENANT_ID when none is
        // stored.
        loginCall = RetrofitServices.create(VelreRixApi.class)
                .makeLogin(new LoginRequest(SessionManager.getInstance().getTenantId(), email, password));
        // Passing this activity as owner makes ApiCallback drop the answer once the activity is
        // destroyed.
        loginCall.enqueue(new ApiCallback<>(new ApiCallback.ApiCallbackListener<BasicUserPerson>() {
            @Override
            public void onResponse(Call<BasicUserPerson> call, Response<BasicUserPerson> response) {
                progressDialog.dismiss();
                // A 2xx answer with no body is handled like an error answer.
                if (response.isSuccessful() && response.body() != null) {
                    SessionManager session = SessionManager.getInstance();
                    session.saveUser(response.body());
                    session.saveSubGroup(response.body().getSubgroup());
                    // When the header is absent the value is null, and SharedPreferences treats
                    // putting null as removing the key.
                    session.putString(SessionManager.KEY_AUTHORIZATION, response.headers().get("Authorization"));
                    onLoginSuccess();
                } else {
                    // login_msg_error is handed to parseError as the default text.
                    ToastHelper.show(LoginActivity.this,
                            ResponseErrorHelper.parseError(response, getString(R.string.login_msg_error)).getError().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BasicUserPerson> call, Throwable t) {
                progressDialog.dismiss();
                // An UnknownHostException, from a host name that cannot be resolved, gets the
                // no-internet message; every other failure gets the generic one.
                ToastHelper.show(LoginActivity.this,
                        t instanceof UnknownHostException ? R.string.error_internet_unavailable : R.string.error_internet_generic);
            }
        }, this));
    }

    /** A caller that asked for a result gets RESULT_OK; otherwise (the splash, a log-out) the home opens. */
    private void onLoginSuccess() {
        if (getIntent().hasExtra(EXTRA_REQUEST_CODE)) setResult(RESULT_OK);
        else HomeProActivity.Companion.start(this);
        // Both branches finish, so sign-in does not stay on the back stack.
        finish();
    }
}
