/*
 * Declares no view fields; the credit card header row's views are reached only through the
 * inherited getRoot().
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/donation_credit_card_header_item.xml. */
public abstract class DonationCreditCardHeaderItemBinding extends ViewDataBinding {

    protected DonationCreditCardHeaderItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
