package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_ticket_purchase_ticket_info_fragment.xml. */
public abstract class EventTicketPurchaseTicketInfoFragmentBinding extends ViewDataBinding {

    protected EventTicketPurchaseTicketInfoFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
