/*
 * Concrete binding for the ticket detail buyer info item layout that hands the component and root
 * to its parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventTicketDetailBuyerInfoItemBindingImpl extends EventTicketDetailBuyerInfoItemBinding {
    public EventTicketDetailBuyerInfoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
