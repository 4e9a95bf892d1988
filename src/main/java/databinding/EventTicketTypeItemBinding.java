package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_ticket_type_item.xml. */
public abstract class EventTicketTypeItemBinding extends ViewDataBinding {

    protected EventTicketTypeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
