/*
 * Concrete binding for the standalone ticket QR code item layout, forwarding the component and
 * root unchanged.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventTicketDetailQrCodeSoloItemBindingImpl extends EventTicketDetailQrCodeSoloItemBinding {
    public EventTicketDetailQrCodeSoloItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
