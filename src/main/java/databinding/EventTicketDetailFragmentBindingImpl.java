/*
 * Concrete binding for the ticket detail fragment layout, forwarding the component and root
 * unchanged.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventTicketDetailFragmentBindingImpl extends EventTicketDetailFragmentBinding {
    public EventTicketDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
