/*
 * Typed binding for the billet payment success layout. It declares no view fields, so callers
 * reach its views only through the inherited root.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/paymentnew_billet_success_fragment.xml. */
public abstract class PaymentnewBilletSuccessFragmentBinding extends ViewDataBinding {

    protected PaymentnewBilletSuccessFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
