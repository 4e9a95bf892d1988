/*
 * Abstract binding holding no view references or variables; its protected constructor just passes
 * the component and root view on.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_calendar_view_empty_list.xml. */
public abstract class EventCalendarViewEmptyListBinding extends ViewDataBinding {

    protected EventCalendarViewEmptyListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
