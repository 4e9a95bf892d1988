/*
 * Concrete schedule action item binding. Construction forwards the component and root and looks up
 * no views.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventTimeScheduleActionItemBindingImpl extends EventTimeScheduleActionItemBinding {
    public EventTimeScheduleActionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
