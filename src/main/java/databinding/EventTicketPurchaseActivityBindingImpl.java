package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventTicketPurchaseActivityBindingImpl extends EventTicketPurchaseActivityBinding {
    public EventTicketPurchaseActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
