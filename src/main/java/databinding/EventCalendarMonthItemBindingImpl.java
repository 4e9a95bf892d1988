/*
 * Concrete binding for the calendar month item layout; it forwards its arguments and binds
 * nothing.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventCalendarMonthItemBindingImpl extends EventCalendarMonthItemBinding {
    public EventCalendarMonthItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
