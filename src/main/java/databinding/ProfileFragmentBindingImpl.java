/*
 * Concrete profile fragment binding that forwards both constructor arguments to its abstract
 * parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding {
    /**
     * Holds no child view references.
     */
    public ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
