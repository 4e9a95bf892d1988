/*
 * Abstract binding that declares no views or variables; its protected constructor only hands the
 * component and root view to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_detail_time_schedule_action_item.xml. */
public abstract class EventDetailTimeScheduleActionItemBinding extends ViewDataBinding {

    protected EventDetailTimeScheduleActionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
