/*
 * Concrete binding for the custom-view layout whose constructor only forwards the component and
 * root and looks up no views.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventTicketPurchaseInfoFieldsCustomViewBindingImpl extends EventTicketPurchaseInfoFieldsCustomViewBinding {
    public EventTicketPurchaseInfoFieldsCustomViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
