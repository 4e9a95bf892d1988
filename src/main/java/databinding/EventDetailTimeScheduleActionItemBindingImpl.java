/*
 * Concrete binding for the time-schedule action item layout; its constructor only passes the
 * component and root to the parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventDetailTimeScheduleActionItemBindingImpl extends EventDetailTimeScheduleActionItemBinding {
    public EventDetailTimeScheduleActionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
