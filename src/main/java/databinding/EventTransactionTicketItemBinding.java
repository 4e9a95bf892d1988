package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_transaction_ticket_item.xml. */
public abstract class EventTransactionTicketItemBinding extends ViewDataBinding {

    protected EventTransactionTicketItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
