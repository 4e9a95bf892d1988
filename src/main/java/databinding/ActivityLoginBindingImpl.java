/*
 * Finds each login view by its R.id in the inflated root and passes the views to the base
 * constructor in parameter order; an id missing from the layout gives a null field.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.login_edt_email),
                root.findViewById(R.id.login_edt_password),
                root.findViewById(R.id.login_btn_do_login),
                root.findViewById(R.id.login_txt_forgot_password),
                root.findViewById(R.id.login_txt_register));
    }
}
