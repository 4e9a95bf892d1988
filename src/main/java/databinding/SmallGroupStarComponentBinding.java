/*
 * Abstract binding base for the star component that only forwards its component and root to
 * ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/small_group_star_component.xml. */
public abstract class SmallGroupStarComponentBinding extends ViewDataBinding {

    /**
     * Protected, so instances come from the concrete subclass.
     */
    protected SmallGroupStarComponentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
