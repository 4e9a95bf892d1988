/*
 * Concrete binding for the selectable filter item layout that hands the component and root view to
 * its parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventListFilterSelectableItemBindingImpl extends EventListFilterSelectableItemBinding {
    public EventListFilterSelectableItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
