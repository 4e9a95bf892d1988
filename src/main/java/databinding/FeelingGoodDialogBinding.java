/*
 * Abstract binding that declares no view fields or variables; its protected constructor only
 * forwards the component and root to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/feeling_good_dialog.xml. */
public abstract class FeelingGoodDialogBinding extends ViewDataBinding {

    protected FeelingGoodDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
