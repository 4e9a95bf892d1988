package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentDonationsBindingImpl extends FragmentDonationsBinding {
    public FragmentDonationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
