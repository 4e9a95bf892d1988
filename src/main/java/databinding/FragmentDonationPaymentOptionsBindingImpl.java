/*
 * Concrete binding with no child view lookups; its constructor forwards the component and the root
 * view unchanged.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentDonationPaymentOptionsBindingImpl extends FragmentDonationPaymentOptionsBinding {
    public FragmentDonationPaymentOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
