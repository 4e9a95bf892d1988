package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/fragment_donations.xml. */
public abstract class FragmentDonationsBinding extends ViewDataBinding {

    protected FragmentDonationsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
