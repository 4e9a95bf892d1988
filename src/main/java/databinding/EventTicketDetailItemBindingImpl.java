/*
 * Concrete binding for the ticket detail item layout; it adds nothing to its parent class.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventTicketDetailItemBindingImpl extends EventTicketDetailItemBinding {
    public EventTicketDetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
