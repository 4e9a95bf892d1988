/*
 * Abstract binding for the selectable filter item layout, with no view fields or model; it only
 * forwards the root upward.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_list_filter_selectable_item.xml. */
public abstract class EventListFilterSelectableItemBinding extends ViewDataBinding {

    protected EventListFilterSelectableItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
