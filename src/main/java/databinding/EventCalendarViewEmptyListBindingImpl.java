/*
 * Concrete binding for the calendar empty list layout; it forwards both arguments and wires
 * nothing.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventCalendarViewEmptyListBindingImpl extends EventCalendarViewEmptyListBinding {
    public EventCalendarViewEmptyListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
