/*
 * Abstract binding for the event list activity layout, with no view fields or model of its own.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_list_activity.xml. */
public abstract class EventListActivityBinding extends ViewDataBinding {

    protected EventListActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
