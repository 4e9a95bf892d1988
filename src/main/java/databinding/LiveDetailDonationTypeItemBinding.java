/*
 * Binding for the live detail donation type item layout; it declares no view fields and adds
 * nothing to the base binding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/live_detail_donation_type_item.xml. */
public abstract class LiveDetailDonationTypeItemBinding extends ViewDataBinding {

    protected LiveDetailDonationTypeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
