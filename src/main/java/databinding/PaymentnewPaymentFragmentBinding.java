/*
 * Typed binding for the payment layout. It declares no view fields, so callers reach its views
 * only through the inherited root.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/paymentnew_payment_fragment.xml. */
public abstract class PaymentnewPaymentFragmentBinding extends ViewDataBinding {

    protected PaymentnewPaymentFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
