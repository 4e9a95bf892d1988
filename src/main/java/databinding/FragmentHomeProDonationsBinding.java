/*
 * Abstract binding pairing a toolbar with a nested donations binding, so the donation views are
 * reached through fragmentDonations rather than as direct fields of this class.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/fragment_home_pro_donations.xml. */
public abstract class FragmentHomeProDonationsBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final FragmentDonationsBinding fragmentDonations;

    protected FragmentHomeProDonationsBinding(DataBindingComponent bindingComponent, View root, Toolbar toolbar, FragmentDonationsBinding fragmentDonations) {
        super(bindingComponent, root);
        this.toolbar = toolbar;
        this.fragmentDonations = fragmentDonations;
    }
}
