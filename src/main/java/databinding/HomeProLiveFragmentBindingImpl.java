/*
 * Concrete home live fragment binding that passes component and root straight to the base
 * constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class HomeProLiveFragmentBindingImpl extends HomeProLiveFragmentBinding {
    public HomeProLiveFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
