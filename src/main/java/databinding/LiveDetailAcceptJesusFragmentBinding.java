/*
 * Binding for the live detail accept-Jesus fragment layout; it declares no view fields and adds
 * nothing to the base binding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/live_detail_accept_jesus_fragment.xml. */
public abstract class LiveDetailAcceptJesusFragmentBinding extends ViewDataBinding {

    protected LiveDetailAcceptJesusFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
