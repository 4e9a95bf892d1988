/*
 * Declares no view fields, so code using this binding reaches its views only through the inherited
 * getRoot().
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/activity_bank_account.xml. */
public abstract class ActivityBankAccountBinding extends ViewDataBinding {

    protected ActivityBankAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
