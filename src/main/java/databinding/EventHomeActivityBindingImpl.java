/*
 * Concrete binding for the event home activity layout; it adds nothing to the parent class.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventHomeActivityBindingImpl extends EventHomeActivityBinding {
    public EventHomeActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
