package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/live_home_transmission_item.xml. */
public abstract class LiveHomeTransmissionItemBinding extends ViewDataBinding {

    protected LiveHomeTransmissionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
