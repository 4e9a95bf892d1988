package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventTransactionTicketItemBindingImpl extends EventTransactionTicketItemBinding {
    public EventTransactionTicketItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
