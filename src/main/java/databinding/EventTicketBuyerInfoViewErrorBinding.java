/*
 * Abstract binding for the ticket buyer info error view layout, with no view fields or model; it
 * only forwards the root.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_ticket_buyer_info_view_error.xml. */
public abstract class EventTicketBuyerInfoViewErrorBinding extends ViewDataBinding {

    protected EventTicketBuyerInfoViewErrorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
