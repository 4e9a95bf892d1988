/*
 * Concrete binding for the event calendar activity layout; it forwards its arguments and binds
 * nothing.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventCalendarActivityBindingImpl extends EventCalendarActivityBinding {
    public EventCalendarActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
