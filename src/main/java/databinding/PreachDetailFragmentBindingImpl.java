package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PreachDetailFragmentBindingImpl extends PreachDetailFragmentBinding {
    public PreachDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
