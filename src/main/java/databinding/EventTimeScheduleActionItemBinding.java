/*
 * Binding for the schedule action item layout that holds no child view references and only
 * forwards its arguments to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_time_schedule_action_item.xml. */
public abstract class EventTimeScheduleActionItemBinding extends ViewDataBinding {

    protected EventTimeScheduleActionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
