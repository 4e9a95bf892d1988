/*
 * Binding for the ticket payment item layout with no child view fields. Its constructor only
 * forwards the component and root upward.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_ticket_purchase_ticket_payment_item.xml. */
public abstract class EventTicketPurchaseTicketPaymentItemBinding extends ViewDataBinding {

    protected EventTicketPurchaseTicketPaymentItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
