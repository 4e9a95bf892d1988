/*
 * Holds typed references to a label and a radio group from the choices layout. It inflates that
 * layout through DataBindingUtil, and the subclass constructor fills both references by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/event_ticket_purchase_info_fields_choices_view.xml. */
public abstract class EventTicketPurchaseInfoFieldsChoicesViewBinding extends ViewDataBinding {
    public final android.widget.TextView eventTicketInfoFieldLabel;
    /**
     * Radio group for the choices. Like the label, it is fixed at construction, never reassigned,
     * and null if the layout lacks its id.
     */
    public final android.widget.RadioGroup eventTicketInfoFieldChoices;

    protected EventTicketPurchaseInfoFieldsChoicesViewBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView eventTicketInfoFieldLabel, android.widget.RadioGroup eventTicketInfoFieldChoices) {
        super(bindingComponent, root);
        this.eventTicketInfoFieldLabel = eventTicketInfoFieldLabel;
        this.eventTicketInfoFieldChoices = eventTicketInfoFieldChoices;
    }

    /**
     * With attachToParent true the inflated root is added to parent. With false, parent only
     * supplies the root's layout parameters.
     */
    public static EventTicketPurchaseInfoFieldsChoicesViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.event_ticket_purchase_info_fields_choices_view, parent, attachToParent);
    }
}
