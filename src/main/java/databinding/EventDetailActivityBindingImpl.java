/*
 * Concrete binding for the event detail activity layout; it passes its arguments up and nothing
 * more.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventDetailActivityBindingImpl extends EventDetailActivityBinding {
    public EventDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
