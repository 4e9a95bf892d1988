/*
 * Abstract binding that declares no view fields or variables, so its protected constructor only
 * hands the component and root to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/feeling_content_dialog.xml. */
public abstract class FeelingContentDialogBinding extends ViewDataBinding {

    protected FeelingContentDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
