/*
 * Abstract binding that declares no view fields or variables, so its protected constructor only
 * hands the component and root view to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/fragment_donation_payment_options.xml. */
public abstract class FragmentDonationPaymentOptionsBinding extends ViewDataBinding {

    protected FragmentDonationPaymentOptionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
