/*
 * Binding for the time schedule fragment layout. It has no view fields and no inflate helper, only
 * a constructor chained to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_time_schedule_fragment.xml. */
public abstract class EventTimeScheduleFragmentBinding extends ViewDataBinding {

    protected EventTimeScheduleFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
