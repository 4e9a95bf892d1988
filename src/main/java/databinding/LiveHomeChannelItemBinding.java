package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/live_home_channel_item.xml. */
public abstract class LiveHomeChannelItemBinding extends ViewDataBinding {

    protected LiveHomeChannelItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
