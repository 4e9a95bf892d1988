/*
 * Abstract binding for the filter item layout, with no view fields or model; the root goes
 * straight to the parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_list_filter_item.xml. */
public abstract class EventListFilterItemBinding extends ViewDataBinding {

    protected EventListFilterItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
