/*
 * Concrete binding for the ticket purchase billet item layout, passing the component and root to
 * its parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventTicketPurchaseBilletItemBindingImpl extends EventTicketPurchaseBilletItemBinding {
    public EventTicketPurchaseBilletItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
