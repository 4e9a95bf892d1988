/*
 * Concrete binding for the ticket detail transaction item layout that hands the component and root
 * view to its parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventTicketDetailTransactionItemBindingImpl extends EventTicketDetailTransactionItemBinding {
    public EventTicketDetailTransactionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
