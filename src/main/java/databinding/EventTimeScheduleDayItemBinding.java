/*
 * Binding for the schedule day item layout. It declares no view fields and only chains its
 * constructor to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_time_schedule_day_item.xml. */
public abstract class EventTimeScheduleDayItemBinding extends ViewDataBinding {

    protected EventTimeScheduleDayItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
