/*
 * Abstract binding for the ticket detail buyer info item layout; it declares no view fields or
 * model of its own.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_ticket_detail_buyer_info_item.xml. */
public abstract class EventTicketDetailBuyerInfoItemBinding extends ViewDataBinding {

    protected EventTicketDetailBuyerInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
