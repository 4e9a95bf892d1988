package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventTicketPurchaseTicketInfoFragmentBindingImpl extends EventTicketPurchaseTicketInfoFragmentBinding {
    public EventTicketPurchaseTicketInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
