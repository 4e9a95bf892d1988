/*
 * Typed binding for the credit card payment success layout. It declares no view fields, so the
 * inherited root is the only handle to its views.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/paymentnew_credit_card_success_fragment.xml. */
public abstract class PaymentnewCreditCardSuccessFragmentBinding extends ViewDataBinding {

    protected PaymentnewCreditCardSuccessFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
