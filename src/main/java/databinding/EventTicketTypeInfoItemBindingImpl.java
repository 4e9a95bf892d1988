/*
 * Concrete info item binding that finds the title, button and field container under the root by
 * id, in the order the abstract constructor expects.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class EventTicketTypeInfoItemBindingImpl extends EventTicketTypeInfoItemBinding {
    public EventTicketTypeInfoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.event_ticket_info_title),
                root.findViewById(R.id.event_ticket_info_use_mine),
                root.findViewById(R.id.event_ticket_info_fields));
    }
}
