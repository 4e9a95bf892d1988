/*
 * Abstract binding that declares no views or variables; its constructor only passes the component
 * and root view upward.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_calendar_item.xml. */
public abstract class EventCalendarItemBinding extends ViewDataBinding {

    protected EventCalendarItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
