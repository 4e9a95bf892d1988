/*
 * Exposes the ticket-type item layout's name, price, subtotal and quantity texts and its minus and
 * plus buttons. It inflates that layout through DataBindingUtil so the subclass resolves them by
 * id. It sets no text and attaches no click handlers, so quantities and subtotals are left to the
 * code holding the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/event_ticket_type_item.xml. */
public abstract class EventTicketTypeItemBinding extends ViewDataBinding {
    public final android.widget.TextView eventTicketTypeName;
    public final android.widget.TextView eventTicketTypePrice;
    public final android.widget.TextView eventTicketTypeSubtotal;
    public final android.widget.Button eventTicketTypeMinus;
    public final android.widget.TextView eventTicketTypeQuantity;
    public final android.widget.Button eventTicketTypePlus;

    /**
     * Four TextView parameters sit in this list. Their order must match the subclass's lookups,
     * because a swap still compiles and only misplaces text.
     */
    protected EventTicketTypeItemBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView eventTicketTypeName, android.widget.TextView eventTicketTypePrice, android.widget.TextView eventTicketTypeSubtotal, android.widget.Button eventTicketTypeMinus, android.widget.TextView eventTicketTypeQuantity, android.widget.Button eventTicketTypePlus) {
        super(bindingComponent, root);
        this.eventTicketTypeName = eventTicketTypeName;
        this.eventTicketTypePrice = eventTicketTypePrice;
        this.eventTicketTypeSubtotal = eventTicketTypeSubtotal;
        this.eventTicketTypeMinus = eventTicketTypeMinus;
        this.eventTicketTypeQuantity = eventTicketTypeQuantity;
        this.eventTicketTypePlus = eventTicketTypePlus;
    }

    public static EventTicketTypeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.event_ticket_type_item, parent, attachToParent);
    }
}
