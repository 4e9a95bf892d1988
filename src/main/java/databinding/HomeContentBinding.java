/*
 * Abstract binding that declares no view fields or variables; its protected constructor only
 * forwards the component and root to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/home_content.xml. */
public abstract class HomeContentBinding extends ViewDataBinding {

    protected HomeContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
