/*
 * Concrete ticket-info binding that looks up the container and next button by id under the root
 * and passes them in order to the abstract constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class EventTicketPurchaseTicketInfoFragmentBindingImpl extends EventTicketPurchaseTicketInfoFragmentBinding {
    public EventTicketPurchaseTicketInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.event_ticket_purchase_info_tickets),
                root.findViewById(R.id.event_ticket_purchase_info_next));
    }
}
