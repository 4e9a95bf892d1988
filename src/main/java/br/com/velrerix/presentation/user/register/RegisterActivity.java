/*
 * Runs the sign-up screen in three modes chosen from intent extras: plain e-mail registration,
 * completing an account after a login (an update of name, phone and church), and completing a
 * Facebook login. onCreate takes the sub group from the session or fetches it, and setUpScreen
 * runs only once the sub group is known, because readIntentExtras derives the group flags from it.
 * The register button resolves the church URI, runs validateForm, then starts the matching use
 * case or Facebook call; the listener callbacks close the progress and either return a result to
 * the caller or restart the home screen.
 */
package br.com.velrerix.presentation.user.register;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallCanceller;
import br.com.velrerix.data.network.util.ResponseErrorHelper;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.Message;
import br.com.velrerix.models.SubGroup;
import br.com.velrerix.models.facebook.LoginFacebookRequest;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;
import br.com.velrerix.presentation.home.pro.HomeProActivity;
import br.com.velrerix.presentation.tertiarygroup.ChooseTertiaryGroupActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import java.net.UnknownHostException;

import org.apache.commons.lang.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

import listener.UpdateNomenclaturesListener;
import listener.RegisterListener;

import task.RegisterUseCase;
import task.UpdateInformationUseCase;

import util.AlertDialogHelper;
import utils.DrawableUtils;
import util.KeyboardUtils;
import util.ToastHelper;

import util.AnalyticsEventBuilder;
import common.TextHelper;
import common.CpfValidator;
import common.SessionManager;

import callback.ApiCallback;

import services.RetrofitServices;

public class RegisterActivity extends BaseOldActivity implements UpdateNomenclaturesListener, RegisterListener {

    /**
     * Key for the caller's request code; readIntentExtras falls back to 452 when it is absent, and
     * 452 later selects restarting the home screen over returning a result.
     */
    private static final String ARG_REQUEST_CODE = "ARG_REQUEST_CODE";
    /**
     * Extra keys shared with callers; PARAM_EMAIL and PARAM_PASSWORD are also written back into
     * the result intent by onEmailRegistrationSuccess.
     */
    public static final String PARAM_CAME_FROM_COMPLEMENT_LOGIN = "PARAM_CAME_FROM_COMPLEMENT_LOGIN";
    public static final String PARAM_AUTHORIZATION = "PARAM_AUTHORIZATION";
    public static final String PARAM_ID = "PARAM_ID";
    public static final String PARAM_NEED_VALIDATE_EMAIL = "PARAM_NEED_VALIDATE_EMAIL";
    public static final String PARAM_EMAIL = "PARAM_EMAIL";
    public static final String PARAM_PASSWORD = "PARAM_PASSWORD";

    public static final String PARAM_NAME = "PARAM_NAME";
    public static final String PARAM_TOKEN = "PARAM_TOKEN";
    public static final String PARAM_CAME_FROM_COMPLEMENT_LOGIN_FB = "PARAM_CAME_FROM_COMPLEMENT_LOGIN_FB";
    public static final String PARAM_PHONE = "PARAM_PHONE";

    /**
     * Request code that onActivityResult matches before accepting the chosen church's URI and
     * name.
     */
    private static final int REQUEST_SELECT_CHURCH = 10900;

    @BindView(R.id.register_scv_container) public View mScvContainer;
    @BindView(R.id.register_edt_name) public EditText mEdtName;
    @BindView(R.id.register_txt_title) public TextView mTxtTitle;
    @BindView(R.id.register_edt_phone) public EditText mEdtMobilePhone;
    @BindView(R.id.register_edt_email) public EditText mEdtEmail;
    @BindView(R.id.register_edt_password) public EditText mEdtPassword;
    @BindView(R.id.register_edt_your_group) public EditText mEdtYourGroup;
    @BindView(R.id.register_img_arrow_your_group) public ImageView mImgYourGroupArrow;
    @BindView(R.id.register_btn_make_register) public Button mBtnRegister;
    @BindView(R.id.register_swt_i_am_visitor) public Switch mSwtVisitor;
    @BindView(R.id.register_til_password) public TextInputLayout mTilPassword;
    @BindView(R.id.register_layout_your_group) public View mViewYourGroup;
    @BindView(R.id.register_txt_i_am_visitor) public TextView mTxtIAmVisitor;
    @BindView(R.id.register_view_container_i_am_visitor) public View mViewIAmVisitor;
    @BindView(R.id.register_view_container_i_am_visitor_or) public View mViewIAmVisitorOr;
    @BindView(R.id.register_ckb_i_agree_with_terms) public CheckBox mCkbTermsOfUse;
    @BindView(R.id.register_ccp_phone) public CountryCodePicker phoneCountryCodePicker;

    /**
     * Derived in readIntentExtras from the sub group: exactly one tertiary group, and a non-blank
     * visitors group URI.
     */
    public boolean hasSingleTertiaryGroup;
    public boolean hasVisitorsGroup;
    public boolean alreadyRegistered;
    public boolean cameFromComplementLogin;
    /**
     * When true, the register button uses the session group's URI and updateViewVisibility hides
     * every church control.
     */
    public boolean userAlreadyLoggedIn = false;
    public SubGroup subGroup;
    public String authorization;
    /**
     * phoneOptional hides the phone field and skips both phone checks; phoneNumberValid mirrors
     * the country code picker's validity callback.
     */
    public boolean phoneOptional = false;
    public boolean phoneNumberValid = false;

    public Long userId;

    /**
     * Set from the church picker result, or overwritten by onMakeRegisterPressed from the sub
     * group depending on the group flags.
     */
    public String selectedChurchUri;
    public String selectedChurchName;

    /**
     * Kept so onDestroy can cancel whichever requests are still pending.
     */
    public Call<BasicUserPerson> loginCall;
    public Call<BaseListResponse<SubGroup>> subGroupCall;

    public int requestCode;

    public String facebookName;
    public String facebookEmail;
    public String facebookToken;
    public boolean cameFromFacebookLogin;

    /**
     * While true, pressing register on the plain registration path does nothing and shows no
     * message.
     */
    public boolean registerBlocked;

    /**
     * Opens the screen for plain registration; the request code goes both to
     * startActivityForResult and into an extra, because readIntentExtras reads it from the intent
     * to pick the success behaviour.
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra(ARG_REQUEST_CODE, requestCode);

        // CLEAR_TOP removes activities above an existing instance of this screen in the task
        // instead of stacking another on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the screen in Facebook-complement mode with the profile data and token, which
     * readIntentExtras copies into the facebook fields only when the flag extra is true.
     */
    public static void startFromFacebookLogin(Activity activity, String email, String name, String token, int requestCode) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra(PARAM_NAME, name);
        intent.putExtra(PARAM_EMAIL, email);
        intent.putExtra(PARAM_TOKEN, token);
        intent.putExtra(PARAM_CAME_FROM_COMPLEMENT_LOGIN_FB, true);
        intent.putExtra(ARG_REQUEST_CODE, requestCode);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawableResource(R.drawable.bg_login);

        this.enableHomeUp();
        applyIconDrawables();

        // With no sub group in the session it must be fetched first, since readIntentExtras
        // dereferences it; setUpScreen then runs from the fetch callback instead.
        this.subGroup = SessionManager.getInstance().getSubGroup();

        if (subGroup == null) {
            loadSubGroup();
        } else {
            setUpScreen();
        }
    }

    /**
     * The Enter key or the Done action clears focus, hides the keyboard and, when neither group
     * flag holds, opens the church picker so the next step follows directly. Returns false so the
     * event still gets the default editor handling.
     */
    private boolean onPasswordEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if ((keyEvent != null && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE) {
            mEdtPassword.clearFocus();
            KeyboardUtils.hideKeyboard(this);

            if (!hasVisitorsGroup && (!hasSingleTertiaryGroup)) {
                onChooseYourChurchPressed();
            }
        }

        return false;
    }

    /**
     * Checking the visitor switch clears the shown church name; the picker then refuses to open
     * while the switch stays on.
     */
    private void onVisitorChecked(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            mEdtYourGroup.setText(null);
            selectedChurchName = null;
        }
    }

    /**
     * Only the checking transition shows the terms; unchecking shows nothing.
     */
    private void onTermsOfUseChecked(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            showTermsOfUseDialog();
        }
    }

    /**
     * Retry action of the load error dialog: fetches the sub group again, which may show this
     * dialog once more.
     */
    private void onRetryDialogClicked(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        loadSubGroup();
    }

    /**
     * The other action leaves the screen, which cannot be set up without a sub group.
     */
    private void onErrorDialogExit(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_register;
    }

    @Override
    public String getScreenTitle() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();

        logScreenView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful church pick is taken; the URI goes to selectedChurchUri and the name
        // is shown in the read-only group field.
        if (resultCode == RESULT_OK && requestCode == REQUEST_SELECT_CHURCH) {
            selectedChurchUri = data.getStringExtra("GROUP_URI_SELECTED");
            selectedChurchName = data.getStringExtra("GROUP_NAME_SELECTED");
            mEdtYourGroup.setText(selectedChurchName);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both calls are handed over for cancelling; loginCall stays null unless the Facebook path
        // ran, and subGroupCall unless a fetch ran.
        CallCanceller.cancel(loginCall, subGroupCall);
    }

    @OnClick(R.id.register_btn_make_register)
    public void onMakeRegisterPressed() {
        // Picks the church URI before validation, first match wins. Example, when not already
        // logged in: one tertiary group plus a visitors group with the switch on gives the
        // visitors group URI, and with the switch off the master church group. With several
        // tertiary groups and the switch off, the URI from the picker is left as it is.
        if (userAlreadyLoggedIn) {
            selectedChurchUri = SessionManager.getInstance().getGroup().getResourceUri();
        } else if (hasSingleTertiaryGroup && !hasVisitorsGroup) {
            selectedChurchUri = subGroup.getMasterChurchGroup();
        } else if (hasSingleTertiaryGroup && hasVisitorsGroup) {
            if (mSwtVisitor.isChecked()) {
                selectedChurchUri = subGroup.getVisitorsGroup();
            } else {
                selectedChurchUri = subGroup.getMasterChurchGroup();
            }
        } else if (hasVisitorsGroup && mSwtVisitor.isChecked()) {
            selectedChurchUri = subGroup.getVisitorsGroup();
        }

        // Mode order matters: complement login is checked before Facebook, so if both extras are
        // set the update use case runs.
        if (cameFromComplementLogin) {
            if (validateForm()) {
                showProgress(getString(R.string.register_text_updating_information));
                // Updates the existing account with the id and authorization read from the intent;
                // results arrive through this activity's listener methods.
                new UpdateInformationUseCase(this,
                        userId,
                        mEdtName.getText().toString(),
                        phoneCountryCodePicker.getFullNumberWithPlus(),
                        selectedChurchUri,
                        authorization).execute();
            }
        } else if (cameFromFacebookLogin) {
            if (validateForm()) {
                registerWithFacebookComplement();
            }
        } else {
            if (!registerBlocked) {
                if (validateForm()) {
                    showProgress(getString(R.string.register_text_performing_register));
                    new RegisterUseCase(this,
                            mEdtEmail.getText().toString(),
                            mEdtPassword.getText().toString(),
                            mEdtName.getText().toString(),
                            phoneCountryCodePicker.getFullNumberWithPlus(),
                            selectedChurchUri).execute();
                }
            }
        }
    }

    public final void registerWithFacebookComplement() {
        showProgress(getString(R.string.register_text_updating_information));

        String email = StringUtils.isNotBlank(facebookEmail) ? facebookEmail : mEdtEmail.getText().toString();
        // Unlike the other two paths, which send the picker's full number with a plus sign, this
        // sends the unmasked text of the phone field.
        String phoneNumber = TextHelper.unmask(mEdtMobilePhone.getText().toString());
        String name = mEdtName.getText().toString();
        // The push user id stored under ONE_SIGNAL_USER_ID goes along with the login request.
        String oneSignalUserId = SessionManager.getInstance().getString("ONE_SIGNAL_USER_ID");

        loginCall = RetrofitServices.create(VelreRixApi.class).makeLoginFacebook(new LoginFacebookRequest(email, name, phoneNumber,
                selectedChurchUri, oneSignalUserId, facebookToken));

        loginCall.enqueue(new ApiCallback<>(new ApiCallback.ApiCallbackListener<BasicUserPerson>() {
            @Override
            public void onResponse(Call<BasicUserPerson> call, Response<BasicUserPerson> response) {
                // Success needs a body too; the Authorization header is saved as the session token
                // next to the user before the success flow runs.
                if (response.isSuccessful() && response.body() != null) {
                    String authorization = response.headers().get("Authorization");

                    SessionManager sessionManager = SessionManager.getInstance();
                    sessionManager.saveUser(response.body());
                    sessionManager.putString("PREFERENCES_AUTHORIZATION_KEY", authorization);

                    onSignUpSucceeded();
                } else {
                    dismissProgress();

                    // parseError is given the complement error text as its default message.
                    Message errorMessage = ResponseErrorHelper.parseError(response, getString(R.string.register_msg_error_complement_fb_information));

                    ToastHelper.show(RegisterActivity.this, errorMessage.getError().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BasicUserPerson> call, Throwable t) {
                // The UI is touched only while the activity is alive; an unknown host is reported
                // as no internet, and any other failure gets the generic text.
                if (!isActivityDestroyed()) {
                    dismissProgress();

                    String message = (t instanceof UnknownHostException) ?
                            getString(R.string.error_internet_unavailable) :
                            getString(R.string.error_internet_generic);

                    ToastHelper.show(RegisterActivity.this, message);
                }
            }
        }, this));
    }

    public final boolean validateForm() {
        // Checks run in a fixed order and stop at the first failure with a toast: name, phone,
        // e-mail, password, church, terms. The name must be non-blank and pass
        // CpfValidator.isValidName.
        if (StringUtils.isBlank(mEdtName.getText().toString()) || !CpfValidator.isValidName(mEdtName.getText().toString())) {
            ToastHelper.show(this, getString(R.string.register_warn_name_required));
            return false;
        }

        // phoneNumberValid is updated only by the picker's validity listener attached in
        // setUpListeners.
        if (!phoneOptional) {
            if (StringUtils.isBlank(mEdtMobilePhone.getText().toString())) {
                ToastHelper.show(this, getString(R.string.register_warn_phone_required));
                return false;
            } else if (!phoneNumberValid) {
                ToastHelper.show(this, getString(R.string.register_warn_phone_invalid));
                return false;
            }
        }

        if (StringUtils.isBlank(mEdtEmail.getText().toString())) {
            ToastHelper.show(this, R.string.register_warn_email_required);
            return false;
        }

        // Patterns.EMAIL_ADDRESS is the platform's address pattern; for example "name@" fails it.
        if (!Patterns.EMAIL_ADDRESS.matcher(mEdtEmail.getText().toString()).matches()) {
            ToastHelper.show(this, R.string.register_warn_email_invalid);
            return false;
        }

        // Facebook sign-ups have no password field, so both password checks are skipped there.
        if (!cameFromFacebookLogin) {
            if (StringUtils.isBlank(mEdtPassword.getText().toString())) {
                ToastHelper.show(this, R.string.register_warn_password_required);
                return false;
            }

            // Length counts characters, so "abc12" (5) is rejected and "abc123" (6) passes.
            if (mEdtPassword.getText().length() < 6) {
                ToastHelper.show(this, R.string.register_warn_password_min_length);
                return false;
            }
        }

        // With a visitors group, either a church or the visitor switch is enough. Without one, a
        // church is required only when there are several tertiary groups; a single group needs no
        // choice because onMakeRegisterPressed supplies its URI.
        if (hasVisitorsGroup) {
            if (StringUtils.isBlank(selectedChurchUri) && !mSwtVisitor.isChecked()) {
                ToastHelper.show(this, getString(R.string.register_warn_church_required));
                return false;
            }
        } else if (!hasSingleTertiaryGroup) {
            if (StringUtils.isBlank(selectedChurchUri)) {
                ToastHelper.show(this, getString(R.string.register_warn_church_required));
                return false;
            }
        }

        if (!mCkbTermsOfUse.isChecked()) {
            ToastHelper.show(this, R.string.register_warn_accept_terms_of_use);
            return false;
        }

        return true;
    }

    /**
     * Sends a screen_view event for this screen; called on every onResume.
     */
    public final void logScreenView() {
        AnalyticsEventBuilder analyticsEventBuilder = new AnalyticsEventBuilder();
        analyticsEventBuilder.putString("screen_name", "register");
        analyticsEventBuilder.send(this, "screen_view");
    }

    public final void setUpListeners() {
        mEdtPassword.setOnEditorActionListener((textView, actionId, keyEvent) -> onPasswordEditorAction(textView, actionId, keyEvent));

        mSwtVisitor.setOnCheckedChangeListener((compoundButton, isChecked) -> onVisitorChecked(compoundButton, isChecked));

        // Removing the key listener makes the group field read-only, so its only input is the
        // church picker opened from its click.
        mEdtYourGroup.setKeyListener(null);
        mEdtYourGroup.setOnKeyListener(null);

        mCkbTermsOfUse.setOnCheckedChangeListener((compoundButton, isChecked) -> onTermsOfUseChecked(compoundButton, isChecked));

        // Binds the phone field to the country picker, which supplies the full number and the
        // validity callbacks.
        phoneCountryCodePicker.registerCarrierNumberEditText(mEdtMobilePhone);

        phoneCountryCodePicker.setPhoneNumberValidityChangeListener(new CountryCodePicker.PhoneNumberValidityChangeListener() {
            @Override
            public void onValidityChanged(boolean isValid) {
                phoneNumberValid = isValid;
            }
        });
    }

    /**
     * Load error dialog: the first action leaves the screen, the second retries the fetch.
     */
    public final void showLoadErrorDialog() {
        AlertDialogHelper.createConfirmDialog(this, getString(R.string.label_ops), getString(R.string.register_txt_loading_error),
                (dialogInterface, i) -> onErrorDialogExit(dialogInterface, i),
                getString(R.string.label_later),
                (dialogInterface, i) -> onRetryDialogClicked(dialogInterface, i),
                getString(R.string.label_try_again)).show();
    }

    /**
     * Must run after subGroup is set, since the two group flags are derived from it. The
     * complement and Facebook fields are read only when their flags are true; userId defaults to 0
     * if its extra is missing.
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();

        // 452 is used when the caller passed no request code
        requestCode = intent.getIntExtra(ARG_REQUEST_CODE, 452);
        hasSingleTertiaryGroup = (subGroup.getTotalTertiaryGroups() == 1);
        hasVisitorsGroup = StringUtils.isNotBlank(subGroup.getVisitorsGroup());
        alreadyRegistered = SessionManager.getInstance().getBoolean("PREFERENCES_USER_ALREADY_MADE_REGISTER", false);

        cameFromComplementLogin = intent.getBooleanExtra(PARAM_CAME_FROM_COMPLEMENT_LOGIN, false);

        if (cameFromComplementLogin) {
            authorization = intent.getStringExtra(PARAM_AUTHORIZATION);
            userId = intent.getLongExtra(PARAM_ID, 0L);
        }

        cameFromFacebookLogin = intent.getBooleanExtra(PARAM_CAME_FROM_COMPLEMENT_LOGIN_FB, false);

        if (cameFromFacebookLogin) {
            facebookName = intent.getStringExtra(PARAM_NAME);
            facebookToken = intent.getStringExtra(PARAM_TOKEN);
            facebookEmail = intent.getStringExtra(PARAM_EMAIL);
        }
    }

    /**
     * Hides the form while the sub group for the session's id is fetched. On success the first
     * object in the list becomes the sub group and is saved to the session before setUpScreen; an
     * error response, a missing or empty list, or a failure shows the retry dialog.
     */
    public final void loadSubGroup() {
        mScvContainer.setVisibility(View.GONE);

        showProgress(getString(R.string.register_txt_loading_subgroup));

        SessionManager sessionManager = SessionManager.getInstance();
        subGroupCall = RetrofitServices.create(VelreRixApi.class).getSubgroup(sessionManager.getSubGroupId());
        subGroupCall.enqueue(new ApiCallback<>(new ApiCallback.ApiCallbackListener<BaseListResponse<SubGroup>>() {
            @Override
            public void onResponse(Call<BaseListResponse<SubGroup>> call, Response<BaseListResponse<SubGroup>> response) {
                BaseListResponse<SubGroup> responseBody = response.body();

                if (response.isSuccessful() && responseBody != null && responseBody.getObjects() != null && !responseBody.getObjects().isEmpty()) {
                    RegisterActivity.this.subGroup = responseBody.getObjects().get(0);
                    SessionManager.getInstance().saveSubGroup(subGroup);

                    setUpScreen();
                    dismissProgress();
                } else {
                    dismissProgress();
                    showLoadErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<BaseListResponse<SubGroup>> call, Throwable t) {
                dismissProgress();
                showLoadErrorDialog();
            }
        }, this));
    }

    /**
     * Order matters: extras and flags first, then listeners, then visibility, which reads those
     * flags.
     */
    public final void setUpScreen() {
        readIntentExtras();
        setUpListeners();
        updateViewVisibility();
    }

    /**
     * Makes the form visible again after loadSubGroup hid it, then prefills the complement fields
     * and shows or hides controls. Example: one tertiary group with a visitors group hides the
     * church field, shows the visitor switch without the "or" separator and swaps the switch text.
     */
    public final void updateViewVisibility() {
        mScvContainer.setVisibility(View.VISIBLE);

        if (cameFromComplementLogin) {
            mEdtName.setText(getIntent().getStringExtra(PARAM_NAME));
            // The phone from the intent is unmasked before it is put in the field.
            mEdtMobilePhone.setText(TextHelper.unmask(getIntent().getStringExtra(PARAM_PHONE)));

            mBtnRegister.setText(getString(R.string.register_txt_btn_update));

            ToastHelper.show(this, getString(R.string.register_txt_complement_login));
        }

        if (cameFromFacebookLogin) {
            fillComplementFields();
        }

        if (userAlreadyLoggedIn) {
            mViewYourGroup.setVisibility(View.GONE);
            mViewIAmVisitor.setVisibility(View.GONE);
            mViewIAmVisitorOr.setVisibility(View.GONE);
        } else {
            mEdtYourGroup.setVisibility(hasSingleTertiaryGroup ? View.GONE : View.VISIBLE);
            mViewYourGroup.setVisibility(hasSingleTertiaryGroup ? View.GONE : View.VISIBLE);
            mViewIAmVisitor.setVisibility(hasVisitorsGroup ? View.VISIBLE : View.GONE);
            mViewIAmVisitorOr.setVisibility(hasVisitorsGroup && !hasSingleTertiaryGroup ? View.VISIBLE : View.GONE);

            if (hasSingleTertiaryGroup && hasVisitorsGroup) {
                mTxtIAmVisitor.setText(R.string.register_hint_i_am_only_visitor);
            }
        }

        if (phoneOptional) {
            mEdtMobilePhone.setVisibility(View.GONE);
        }
    }

    /**
     * Tints each field icon with the same accent colour; the password and group fields place it at
     * the relative start position.
     */
    public final void applyIconDrawables() {
        mEdtName.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getTintedDrawable(this, R.drawable.ic_filled_person,
                R.color.login_accent_edit_text), null, null, null);
        mEdtEmail.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getTintedDrawable(this, R.drawable.ic_filled_email,
                R.color.login_accent_edit_text), null, null, null);
        mEdtPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getTintedDrawable(this, R.drawable.ic_filled_lock,
                R.color.login_accent_edit_text), null, null, null);
        mEdtYourGroup.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getTintedDrawable(this, R.drawable.ic_filled_place,
                R.color.login_accent_edit_text), null, null, null);
        mImgYourGroupArrow.setImageDrawable(DrawableUtils.getTintedDrawable(this, R.drawable.ic_arrow_drop_down_white_36dp,
                R.color.login_accent_edit_text));
    }

    /**
     * Shows the bundled terms page in a dialog. Returning true from shouldOverrideUrlLoading after
     * loading the link keeps navigation inside the dialog's WebView.
     */
    public final void showTermsOfUseDialog() {
        KeyboardUtils.hideKeyboard(this);

        WebView webView = new WebView(this);
        webView.loadUrl("file:///android_asset/html/termos.html");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        AlertDialogHelper.buildViewDialog(this, getString(R.string.register_dialog_terms_of_use_title), webView, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {}
        }, getString(R.string.label_confirm)).show();
    }

    /**
     * Returns early outside Facebook mode. A Facebook e-mail is filled in and its field hidden so
     * it cannot be changed; the password field is hidden because validateForm skips the password
     * checks in this mode.
     */
    public final void fillComplementFields() {
        if (!cameFromFacebookLogin) {
            return;
        }

        mTxtTitle.setText(R.string.register_hint_complement_your_register);

        mEdtName.setText(facebookName);

        if (StringUtils.isNotBlank(facebookEmail)) {
            mEdtEmail.setText(facebookEmail);
            mEdtEmail.setVisibility(View.GONE);
        }

        mTilPassword.setVisibility(View.GONE);

        ToastHelper.show(this, getString(R.string.register_txt_complement_login));
    }

    /**
     * Called from the Facebook response handler and logs a facebook sign-up. A request code of
     * 452, meaning none was passed, restarts the home screen; any other code returns RESULT_OK to
     * the caller.
     */
    public void onSignUpSucceeded() {
        dismissProgress();

        AnalyticsEventBuilder analyticsEventBuilder = new AnalyticsEventBuilder();
        analyticsEventBuilder.putString("signup_type", "facebook");
        analyticsEventBuilder.send(this, "sign_up");

        if (requestCode == 452) {
            HomeProActivity.restartHomeActivity(this);
        } else {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Listener callback after a successful login; same 452 rule as onSignUpSucceeded, but it logs
     * a regular login.
     */
    @Override
    public void onLoginSuccess() {
        dismissProgress();

        AnalyticsEventBuilder analyticsEventBuilder = new AnalyticsEventBuilder();
        analyticsEventBuilder.putString("login_type", "regular");
        analyticsEventBuilder.send(this, "login");

        if (requestCode == 452) {
            HomeProActivity.restartHomeActivity(this);
        } else {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Always returns a result, whatever the request code: the entered e-mail and password plus a
     * flag that the e-mail needs validating, put into the starting intent and sent back with
     * RESULT_OK.
     */
    @Override
    public void onEmailRegistrationSuccess() {
        dismissProgress();

        AnalyticsEventBuilder analyticsEventBuilder = new AnalyticsEventBuilder();
        analyticsEventBuilder.putString("signup_type", "regular");
        analyticsEventBuilder.send(this, "sign_up");

        Intent result = getIntent();
        result.putExtra(PARAM_EMAIL, mEdtEmail.getText().toString());
        result.putExtra(PARAM_PASSWORD, mEdtPassword.getText().toString());
        result.putExtra(PARAM_NEED_VALIDATE_EMAIL, true);

        setResult(Activity.RESULT_OK, result);
        finish();
    }

    /**
     * Both message callbacks close the progress before showing the text, so the form can be used
     * again.
     */
    @Override
    public void showErrorMessage(String errorMessage) {
        dismissProgress();

        ToastHelper.show(this, errorMessage);
    }

    @Override
    public void showWarningMessage(String message) {
        dismissProgress();

        ToastHelper.show(this, message);
    }

    /**
     * Tapping the group field opens the church picker unless the visitor switch is on, in which
     * case a warning is shown instead.
     */
    @OnClick(R.id.register_edt_your_group)
    public void onChooseYourChurchPressed() {
        if (mSwtVisitor.isChecked()) {
            ToastHelper.show(this, R.string.register_warn_visitor_selected);
        } else {
            ChooseTertiaryGroupActivity.start(this);
        }
    }

    /**
     * Only delegates; pending calls are cancelled in onDestroy.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
