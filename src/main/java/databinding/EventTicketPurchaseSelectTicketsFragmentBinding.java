package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_ticket_purchase_select_tickets_fragment.xml. */
public abstract class EventTicketPurchaseSelectTicketsFragmentBinding extends ViewDataBinding {

    protected EventTicketPurchaseSelectTicketsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
