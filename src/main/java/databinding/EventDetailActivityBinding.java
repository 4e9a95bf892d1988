/*
 * Abstract binding without view fields or variables; its protected constructor only forwards the
 * component and root view.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_detail_activity.xml. */
public abstract class EventDetailActivityBinding extends ViewDataBinding {

    protected EventDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
