/*
 * Concrete time schedule fragment binding. Its constructor just forwards the component and root.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventTimeScheduleFragmentBindingImpl extends EventTimeScheduleFragmentBinding {
    public EventTimeScheduleFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
