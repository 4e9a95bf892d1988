/*
 * Abstract binding that declares no view fields or variables, so its protected constructor only
 * hands the component and root to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/feeling_success_dialog.xml. */
public abstract class FeelingSuccessDialogBinding extends ViewDataBinding {

    protected FeelingSuccessDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
