/*
 * Concrete payment binding that resolves all six views under the root by id and passes them to the
 * abstract constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class EventTicketPurchasePaymentFragmentBindingImpl extends EventTicketPurchasePaymentFragmentBinding {
    public EventTicketPurchasePaymentFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The lookups are positional. Swapping two radio-button ids compiles but binds the card,
        // billet and pix fields to the wrong buttons.
        super(bindingComponent, root,
                root.findViewById(R.id.event_ticket_purchase_summary),
                root.findViewById(R.id.event_ticket_purchase_methods),
                root.findViewById(R.id.event_ticket_purchase_method_card),
                root.findViewById(R.id.event_ticket_purchase_method_billet),
                root.findViewById(R.id.event_ticket_purchase_method_pix),
                root.findViewById(R.id.event_ticket_purchase_pay_pix));
    }
}
