/*
 * Abstract binding base for the bottom share view that declares no view fields and offers no
 * inflate helper.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/share_bottom_view.xml. */
public abstract class ShareBottomViewBinding extends ViewDataBinding {

    /**
     * Reached only through a subclass constructor.
     */
    protected ShareBottomViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
