package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PreachDetailTextFragmentBindingImpl extends PreachDetailTextFragmentBinding {
    public PreachDetailTextFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
