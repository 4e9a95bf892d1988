/*
 * Concrete binding for the date-dialog edit-text layout. Construction passes the component and
 * root upward and looks up no views.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventTicketPurchaseInfoFieldsEditTextWithDateDialogBindingImpl extends EventTicketPurchaseInfoFieldsEditTextWithDateDialogBinding {
    public EventTicketPurchaseInfoFieldsEditTextWithDateDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
