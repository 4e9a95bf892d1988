/*
 * Typed binding for the donation options layout. It declares no view fields, so callers work
 * through the inherited root view.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/paymentnew_donation_options_fragment.xml. */
public abstract class PaymentnewDonationOptionsFragmentBinding extends ViewDataBinding {

    protected PaymentnewDonationOptionsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
