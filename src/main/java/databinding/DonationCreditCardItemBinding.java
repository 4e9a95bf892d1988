/*
 * Declares no view fields, so code using this binding reaches the card row's views only through
 * the inherited getRoot().
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/donation_credit_card_item.xml. */
public abstract class DonationCreditCardItemBinding extends ViewDataBinding {

    protected DonationCreditCardItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
