/*
 * Concrete binding that hands the card row's root to the abstract class without looking up any
 * view.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DonationCreditCardItemBindingImpl extends DonationCreditCardItemBinding {
    public DonationCreditCardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
