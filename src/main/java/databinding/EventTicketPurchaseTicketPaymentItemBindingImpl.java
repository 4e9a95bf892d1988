/*
 * Concrete ticket payment item binding whose constructor forwards both arguments and looks up no
 * views.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventTicketPurchaseTicketPaymentItemBindingImpl extends EventTicketPurchaseTicketPaymentItemBinding {
    public EventTicketPurchaseTicketPaymentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
