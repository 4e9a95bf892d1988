package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventTicketTypeItemBindingImpl extends EventTicketTypeItemBinding {
    public EventTicketTypeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
