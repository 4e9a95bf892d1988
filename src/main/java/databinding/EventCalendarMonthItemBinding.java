/*
 * Abstract binding with no view fields or variables; the protected constructor forwards the
 * component and root view to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_calendar_month_item.xml. */
public abstract class EventCalendarMonthItemBinding extends ViewDataBinding {

    protected EventCalendarMonthItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
