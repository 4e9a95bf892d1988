package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PreachListFragmentBindingImpl extends PreachListFragmentBinding {
    public PreachListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
