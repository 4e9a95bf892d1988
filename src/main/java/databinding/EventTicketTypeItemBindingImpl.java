/*
 * Concrete ticket-type item binding that looks up the six views by id under the root and passes
 * them positionally to the abstract constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class EventTicketTypeItemBindingImpl extends EventTicketTypeItemBinding {
    public EventTicketTypeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Keep the argument order aligned with the constructor: name, price, subtotal, minus,
        // quantity, plus.
        super(bindingComponent, root,
                root.findViewById(R.id.event_ticket_type_name),
                root.findViewById(R.id.event_ticket_type_price),
                root.findViewById(R.id.event_ticket_type_subtotal),
                root.findViewById(R.id.event_ticket_type_minus),
                root.findViewById(R.id.event_ticket_type_quantity),
                root.findViewById(R.id.event_ticket_type_plus));
    }
}
