/*
 * Concrete binding for the international-phone layout whose constructor only forwards the
 * component and root to the abstract class.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventTicketPurchaseInfoFieldsEditTextInternationalPhoneBindingImpl extends EventTicketPurchaseInfoFieldsEditTextInternationalPhoneBinding {
    public EventTicketPurchaseInfoFieldsEditTextInternationalPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
