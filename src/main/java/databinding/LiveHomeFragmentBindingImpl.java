package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LiveHomeFragmentBindingImpl extends LiveHomeFragmentBinding {
    public LiveHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
