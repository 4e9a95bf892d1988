/*
 * Concrete binding for the single-choice filter item layout, passing the component and root
 * straight to its parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventListFilterOneSelectableItemBindingImpl extends EventListFilterOneSelectableItemBinding {
    public EventListFilterOneSelectableItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
