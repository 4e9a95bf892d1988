package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/preach_view_load.xml. */
public abstract class PreachViewLoadBinding extends ViewDataBinding {

    protected PreachViewLoadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
