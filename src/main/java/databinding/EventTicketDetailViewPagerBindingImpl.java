/*
 * Concrete binding for the ticket detail view pager layout; it adds nothing to the parent class.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventTicketDetailViewPagerBindingImpl extends EventTicketDetailViewPagerBinding {
    public EventTicketDetailViewPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
