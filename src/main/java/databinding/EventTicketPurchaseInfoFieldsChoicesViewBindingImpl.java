/*
 * Concrete binding that finds the label and the radio group under the given root by id, then
 * passes them in order to the abstract constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class EventTicketPurchaseInfoFieldsChoicesViewBindingImpl extends EventTicketPurchaseInfoFieldsChoicesViewBinding {
    public EventTicketPurchaseInfoFieldsChoicesViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.event_ticket_info_field_label),
                root.findViewById(R.id.event_ticket_info_field_choices));
    }
}
