package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventTicketPurchaseSelectTicketsFragmentBindingImpl extends EventTicketPurchaseSelectTicketsFragmentBinding {
    public EventTicketPurchaseSelectTicketsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
