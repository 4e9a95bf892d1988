/*
 * Abstract binding that declares no view fields or variables; its protected constructor only
 * forwards the component and root to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/feeling_item.xml. */
public abstract class FeelingItemBinding extends ViewDataBinding {

    protected FeelingItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
