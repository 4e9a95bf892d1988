/*
 * Concrete home news fragment binding that passes component and root straight to the base
 * constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class HomeProNewsFragmentBindingImpl extends HomeProNewsFragmentBinding {
    public HomeProNewsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
