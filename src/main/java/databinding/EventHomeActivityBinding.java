/*
 * Abstract binding for the event home activity layout that exposes no views and keeps an untyped
 * view model, which the getter and setter read and write without any checks.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_home_activity.xml. */
public abstract class EventHomeActivityBinding extends ViewDataBinding {
    protected Object mViewModel;

    protected EventHomeActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public Object getViewModel() {
        return mViewModel;
    }

    public void setViewModel(Object viewModel) {
        mViewModel = viewModel;
    }
}
