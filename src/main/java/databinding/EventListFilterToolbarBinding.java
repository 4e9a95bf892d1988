/*
 * Abstract binding for the filter toolbar layout that exposes its Toolbar as a final field, set
 * once in the constructor and never changed afterwards.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_list_filter_toolbar.xml. */
public abstract class EventListFilterToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    protected EventListFilterToolbarBinding(DataBindingComponent bindingComponent, View root, Toolbar toolbar) {
        super(bindingComponent, root);
        this.toolbar = toolbar;
    }
}
