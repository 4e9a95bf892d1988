/*
 * Concrete binding that looks up no child views and forwards the component and root.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class HomeContentBindingImpl extends HomeContentBinding {
    public HomeContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
