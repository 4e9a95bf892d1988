package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/live_home_fragment.xml. */
public abstract class LiveHomeFragmentBinding extends ViewDataBinding {

    protected LiveHomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
