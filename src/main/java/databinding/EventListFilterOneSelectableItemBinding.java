/*
 * Abstract binding for the single-choice filter item layout; it declares no view fields or model
 * and only forwards the root view.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_list_filter_one_selectable_item.xml. */
public abstract class EventListFilterOneSelectableItemBinding extends ViewDataBinding {

    protected EventListFilterOneSelectableItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
