/*
 * Abstract binding for the ticket detail QR code item layout, with no view fields or model; it
 * only forwards the root view.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_ticket_detail_qr_code_item.xml. */
public abstract class EventTicketDetailQrCodeItemBinding extends ViewDataBinding {

    protected EventTicketDetailQrCodeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
