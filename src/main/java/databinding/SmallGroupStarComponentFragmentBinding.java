/*
 * Abstract binding base for the star component fragment that stores nothing beyond what
 * ViewDataBinding keeps.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/small_group_star_component_fragment.xml. */
public abstract class SmallGroupStarComponentFragmentBinding extends ViewDataBinding {

    /**
     * Only subclasses call this, passing both arguments on unchanged.
     */
    protected SmallGroupStarComponentFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
