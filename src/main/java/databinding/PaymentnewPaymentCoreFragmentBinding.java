/*
 * Typed binding for the payment core layout. It declares no view fields, so only the inherited
 * root and binding methods are reachable.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/paymentnew_payment_core_fragment.xml. */
public abstract class PaymentnewPaymentCoreFragmentBinding extends ViewDataBinding {

    protected PaymentnewPaymentCoreFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
