package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_ticket_purchase_activity.xml. */
public abstract class EventTicketPurchaseActivityBinding extends ViewDataBinding {

    protected EventTicketPurchaseActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
