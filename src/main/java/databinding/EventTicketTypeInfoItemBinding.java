package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_ticket_type_info_item.xml. */
public abstract class EventTicketTypeInfoItemBinding extends ViewDataBinding {

    protected EventTicketTypeInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
