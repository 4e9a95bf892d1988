package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventListFragmentBindingImpl extends EventListFragmentBinding {
    public EventListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
