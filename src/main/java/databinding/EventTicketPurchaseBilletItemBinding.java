/*
 * Abstract binding for the ticket purchase billet item layout, with no view fields or model; it
 * only forwards the root view.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_ticket_purchase_billet_item.xml. */
public abstract class EventTicketPurchaseBilletItemBinding extends ViewDataBinding {

    protected EventTicketPurchaseBilletItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
