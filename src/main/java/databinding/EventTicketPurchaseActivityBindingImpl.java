/*
 * Concrete ticket purchase binding that looks up the step text view by id on the root and passes
 * it to its parent's constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class EventTicketPurchaseActivityBindingImpl extends EventTicketPurchaseActivityBinding {
    public EventTicketPurchaseActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.event_ticket_purchase_step));
    }
}
