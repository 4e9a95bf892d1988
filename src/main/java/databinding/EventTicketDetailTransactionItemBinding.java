/*
 * Abstract binding for the ticket detail transaction item layout, with no view fields or model; it
 * only passes the root to its parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_ticket_detail_transaction_item.xml. */
public abstract class EventTicketDetailTransactionItemBinding extends ViewDataBinding {

    protected EventTicketDetailTransactionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
