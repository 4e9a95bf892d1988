package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventTicketTypeInfoItemBindingImpl extends EventTicketTypeInfoItemBinding {
    public EventTicketTypeInfoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
