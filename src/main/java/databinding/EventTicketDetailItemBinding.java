/*
 * Abstract binding for the ticket detail item layout; it exposes no views and only passes the root
 * upward.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_ticket_detail_item.xml. */
public abstract class EventTicketDetailItemBinding extends ViewDataBinding {

    protected EventTicketDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
