/*
 * Abstract binding for the ticket detail fragment layout, with no view fields or model; the root
 * goes straight to the parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_ticket_detail_fragment.xml. */
public abstract class EventTicketDetailFragmentBinding extends ViewDataBinding {

    protected EventTicketDetailFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
