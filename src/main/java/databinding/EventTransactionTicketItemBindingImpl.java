/*
 * Concrete binding that finds the event_transaction_ticket_text view under the root and passes it,
 * with the component and root, to its superclass.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class EventTransactionTicketItemBindingImpl extends EventTransactionTicketItemBinding {
    public EventTransactionTicketItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.event_transaction_ticket_text));
    }
}
