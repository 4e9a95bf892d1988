package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventTicketPurchasePaymentFragmentBindingImpl extends EventTicketPurchasePaymentFragmentBinding {
    public EventTicketPurchasePaymentFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
