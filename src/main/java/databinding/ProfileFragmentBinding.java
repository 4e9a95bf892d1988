/*
 * Abstract binding base for the profile fragment that only forwards its component and root to
 * ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/profile_fragment.xml. */
public abstract class ProfileFragmentBinding extends ViewDataBinding {

    /**
     * Protected so only the subclass constructs it.
     */
    protected ProfileFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
