/*
 * Exposes a container and a next button from the ticket-info layout, and inflates that layout
 * through DataBindingUtil so the subclass resolves both by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/event_ticket_purchase_ticket_info_fragment.xml. */
public abstract class EventTicketPurchaseTicketInfoFragmentBinding extends ViewDataBinding {
    /**
     * Child views added to this LinearLayout are placed in its orientation, which comes from the
     * layout file or is horizontal by default.
     */
    public final android.widget.LinearLayout eventTicketPurchaseInfoTickets;
    public final android.widget.Button eventTicketPurchaseInfoNext;

    protected EventTicketPurchaseTicketInfoFragmentBinding(DataBindingComponent bindingComponent, View root, android.widget.LinearLayout eventTicketPurchaseInfoTickets, android.widget.Button eventTicketPurchaseInfoNext) {
        super(bindingComponent, root);
        this.eventTicketPurchaseInfoTickets = eventTicketPurchaseInfoTickets;
        this.eventTicketPurchaseInfoNext = eventTicketPurchaseInfoNext;
    }

    /**
     * Passing attachToParent true adds the root to parent at once.
     */
    public static EventTicketPurchaseTicketInfoFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.event_ticket_purchase_ticket_info_fragment, parent, attachToParent);
    }
}
