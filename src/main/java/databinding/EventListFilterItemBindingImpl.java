/*
 * Concrete binding for the filter item layout; it adds nothing to the parent class.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventListFilterItemBindingImpl extends EventListFilterItemBinding {
    public EventListFilterItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
