/*
 * Concrete pix item binding. Its constructor looks up nothing and just forwards its arguments.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventTicketPurchasePixItemBindingImpl extends EventTicketPurchasePixItemBinding {
    public EventTicketPurchasePixItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
