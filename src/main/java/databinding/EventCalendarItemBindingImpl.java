/*
 * Concrete binding for the calendar item layout; both arguments go to the parent unchanged.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventCalendarItemBindingImpl extends EventCalendarItemBinding {
    public EventCalendarItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
