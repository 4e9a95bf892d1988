/*
 * Typed binding for the credit card header item layout, with no view fields of its own beyond the
 * inherited root view.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/paymentnew_credit_card_header_item.xml. */
public abstract class PaymentnewCreditCardHeaderItemBinding extends ViewDataBinding {

    protected PaymentnewCreditCardHeaderItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
