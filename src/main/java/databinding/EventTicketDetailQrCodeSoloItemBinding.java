/*
 * Abstract binding for the standalone QR code item layout of the ticket detail; it declares no
 * view fields or model of its own.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_ticket_detail_qr_code_solo_item.xml. */
public abstract class EventTicketDetailQrCodeSoloItemBinding extends ViewDataBinding {

    protected EventTicketDetailQrCodeSoloItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
