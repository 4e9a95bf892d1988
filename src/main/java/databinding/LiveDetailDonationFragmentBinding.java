/*
 * Binding for the live detail donation fragment layout; it declares no view fields and adds
 * nothing to the base binding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/live_detail_donation_fragment.xml. */
public abstract class LiveDetailDonationFragmentBinding extends ViewDataBinding {

    protected LiveDetailDonationFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
