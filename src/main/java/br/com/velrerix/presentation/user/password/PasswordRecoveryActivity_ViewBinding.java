/*
 * Connects PasswordRecoveryActivity to its layout. The constructor looks up the e-mail field and
 * the send button by id, stores the field on the activity, and routes button clicks through a
 * debouncing listener to onForgotPasswordPressed. unbind undoes these steps and may run only once;
 * a second call throws.
 */
package br.com.velrerix.presentation.user.password;

import android.view.View;
import android.widget.EditText;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PasswordRecoveryActivity_ViewBinding extends BaseOldActivity_ViewBinding {

    public PasswordRecoveryActivity target;

    public View forgotPasswordView;

    public PasswordRecoveryActivity_ViewBinding(final PasswordRecoveryActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mEdtEmail = Utils.findRequiredViewAsType(source, R.id.password_recovery_edt_email, "field 'mEdtEmail'", EditText.class);
        forgotPasswordView = Utils.findRequiredView(source, R.id.password_recovery_btn_do_login, "method 'onForgotPasswordPressed'");
        forgotPasswordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onForgotPasswordPressed();
            }
        });
    }

    @Override
    public void unbind() {
        PasswordRecoveryActivity target = this.target;
        // target is cleared before the views are, so this check is what makes a repeated unbind
        // fail fast instead of touching released fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdtEmail = null;

        forgotPasswordView.setOnClickListener(null);
        forgotPasswordView = null;

        super.unbind();
    }
}
