/*
 * Typed binding for the payment loading layout. It keeps no view references of its own beyond the
 * inherited root.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/paymentnew_loading_fragment.xml. */
public abstract class PaymentnewLoadingFragmentBinding extends ViewDataBinding {

    protected PaymentnewLoadingFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
