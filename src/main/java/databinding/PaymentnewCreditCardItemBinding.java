/*
 * Typed binding for the credit card item layout. It exposes no views of its own, only what
 * ViewDataBinding provides.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/paymentnew_credit_card_item.xml. */
public abstract class PaymentnewCreditCardItemBinding extends ViewDataBinding {

    protected PaymentnewCreditCardItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
