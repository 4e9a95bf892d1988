/*
 * Holds the loading layout's FrameLayout container so callers can toggle the whole loading view.
 * The subclass passes it in and it stays fixed.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/view_load.xml. */
public abstract class ViewLoadBinding extends ViewDataBinding {
    public final FrameLayout viewContainerLoad;

    protected ViewLoadBinding(DataBindingComponent bindingComponent, View root, FrameLayout viewContainerLoad) {
        super(bindingComponent, root);
        this.viewContainerLoad = viewContainerLoad;
    }
}
