/*
 * Holds the login screen's five views as public final fields, assigned once by the constructor
 * from the lookups that ActivityLoginBindingImpl makes. LoginActivity reads these fields directly
 * instead of searching the layout itself.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/activity_login.xml. */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Each field is whatever findViewById returned, so it is null when the layout has no view with
     * the matching id.
     */
    public final EditText loginEdtEmail;
    public final EditText loginEdtPassword;
    public final Button loginBtnDoLogin;
    public final TextView loginTxtForgotPassword;
    public final TextView loginTxtRegister;

    protected ActivityLoginBinding(DataBindingComponent bindingComponent, View root, EditText loginEdtEmail,
                                   EditText loginEdtPassword, Button loginBtnDoLogin, TextView loginTxtForgotPassword,
                                   TextView loginTxtRegister) {
        super(bindingComponent, root);
        this.loginEdtEmail = loginEdtEmail;
        this.loginEdtPassword = loginEdtPassword;
        this.loginBtnDoLogin = loginBtnDoLogin;
        this.loginTxtForgotPassword = loginTxtForgotPassword;
        this.loginTxtRegister = loginTxtRegister;
    }
}
