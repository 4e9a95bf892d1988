/*
 * Concrete binding that finds the list, total text and next button under the root by id, in the
 * abstract constructor's parameter order. A view of the wrong type fails its cast during
 * construction.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class EventTicketPurchaseSelectTicketsFragmentBindingImpl extends EventTicketPurchaseSelectTicketsFragmentBinding {
    public EventTicketPurchaseSelectTicketsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.event_ticket_purchase_types),
                root.findViewById(R.id.event_ticket_purchase_total),
                root.findViewById(R.id.event_ticket_purchase_select_next));
    }
}
