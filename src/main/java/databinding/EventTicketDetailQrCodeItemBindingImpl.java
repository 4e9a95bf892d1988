/*
 * Concrete binding for the ticket detail QR code item layout, passing the component and root to
 * its parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventTicketDetailQrCodeItemBindingImpl extends EventTicketDetailQrCodeItemBinding {
    public EventTicketDetailQrCodeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
