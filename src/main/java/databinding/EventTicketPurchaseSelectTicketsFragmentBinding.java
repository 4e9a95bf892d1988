/*
 * Exposes the ticket-selection layout's list, total text and next button, and inflates that layout
 * through DataBindingUtil so the subclass can resolve them by id. It never sets an adapter or
 * listeners. A RecyclerView shows no items until it has an adapter.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/event_ticket_purchase_select_tickets_fragment.xml. */
public abstract class EventTicketPurchaseSelectTicketsFragmentBinding extends ViewDataBinding {
    /**
     * List view for ticket types. It is final and null if the layout lacks its id.
     */
    public final androidx.recyclerview.widget.RecyclerView eventTicketPurchaseTypes;
    public final android.widget.TextView eventTicketPurchaseTotal;
    public final android.widget.Button eventTicketPurchaseSelectNext;

    protected EventTicketPurchaseSelectTicketsFragmentBinding(DataBindingComponent bindingComponent, View root, androidx.recyclerview.widget.RecyclerView eventTicketPurchaseTypes, android.widget.TextView eventTicketPurchaseTotal, android.widget.Button eventTicketPurchaseSelectNext) {
        super(bindingComponent, root);
        this.eventTicketPurchaseTypes = eventTicketPurchaseTypes;
        this.eventTicketPurchaseTotal = eventTicketPurchaseTotal;
        this.eventTicketPurchaseSelectNext = eventTicketPurchaseSelectNext;
    }

    /**
     * Parent, when given, supplies layout parameters even if attachToParent is false.
     */
    public static EventTicketPurchaseSelectTicketsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.event_ticket_purchase_select_tickets_fragment, parent, attachToParent);
    }
}
