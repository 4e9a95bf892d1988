/*
 * Exposes a title, a button and a field container from the ticket-type info item layout. It
 * inflates that layout through DataBindingUtil, and the subclass resolves all three by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/event_ticket_type_info_item.xml. */
public abstract class EventTicketTypeInfoItemBinding extends ViewDataBinding {
    public final android.widget.TextView eventTicketInfoTitle;
    public final android.widget.Button eventTicketInfoUseMine;
    /**
     * Container for field views. This class adds nothing to it, so its children come from the
     * layout or from the code holding the binding.
     */
    public final android.widget.LinearLayout eventTicketInfoFields;

    protected EventTicketTypeInfoItemBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView eventTicketInfoTitle, android.widget.Button eventTicketInfoUseMine, android.widget.LinearLayout eventTicketInfoFields) {
        super(bindingComponent, root);
        this.eventTicketInfoTitle = eventTicketInfoTitle;
        this.eventTicketInfoUseMine = eventTicketInfoUseMine;
        this.eventTicketInfoFields = eventTicketInfoFields;
    }

    /**
     * With attachToParent false the root is returned unattached and must be added to a parent
     * before it shows.
     */
    public static EventTicketTypeInfoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.event_ticket_type_info_item, parent, attachToParent);
    }
}
