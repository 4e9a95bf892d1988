package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_ticket_purchase_payment_fragment.xml. */
public abstract class EventTicketPurchasePaymentFragmentBinding extends ViewDataBinding {

    protected EventTicketPurchasePaymentFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
