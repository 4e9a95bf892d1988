/*
 * Abstract binding with no view fields or variables; its protected constructor only gives the
 * component and root view to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_calendar_activity.xml. */
public abstract class EventCalendarActivityBinding extends ViewDataBinding {

    protected EventCalendarActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
