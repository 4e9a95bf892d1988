/*
 * Concrete binding that passes the header row's root to the abstract class without looking up any
 * view.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DonationCreditCardHeaderItemBindingImpl extends DonationCreditCardHeaderItemBinding {
    public DonationCreditCardHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
