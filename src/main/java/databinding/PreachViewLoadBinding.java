/*
 * Binding for the loading-state view whose only public field is the root container. Callers obtain
 * it through inflate, which uses DataBindingUtil, and the concrete subclass sets the field to the
 * inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/preach_view_load.xml. */
public abstract class PreachViewLoadBinding extends ViewDataBinding {
    /**
     * Same object as the root view, since the Impl constructor passes the root here.
     */
    public final FrameLayout viewContainerLoad;

    protected PreachViewLoadBinding(DataBindingComponent bindingComponent, View root, FrameLayout viewContainerLoad) {
        super(bindingComponent, root);
        this.viewContainerLoad = viewContainerLoad;
    }

    /**
     * Returns the binding for the preach_view_load layout, adding the view to parent only when
     * attachToParent is true.
     */
    public static PreachViewLoadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.preach_view_load, parent, attachToParent);
    }
}
