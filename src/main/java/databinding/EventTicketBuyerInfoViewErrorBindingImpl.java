/*
 * Concrete binding for the ticket buyer info error view, passing the component and root view to
 * its parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventTicketBuyerInfoViewErrorBindingImpl extends EventTicketBuyerInfoViewErrorBinding {
    public EventTicketBuyerInfoViewErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
