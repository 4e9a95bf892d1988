package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PreachHomeFragmentBindingImpl extends PreachHomeFragmentBinding {
    public PreachHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
