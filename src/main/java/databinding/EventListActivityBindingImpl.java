/*
 * Concrete binding for the event list activity layout; it adds nothing to the parent class.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventListActivityBindingImpl extends EventListActivityBinding {
    public EventListActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
