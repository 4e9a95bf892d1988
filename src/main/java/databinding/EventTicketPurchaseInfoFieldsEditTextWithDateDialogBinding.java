/*
 * Binding for the edit-text-with-date-dialog layout. It keeps no child references and has no
 * inflate helper, only the constructor chain to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_ticket_purchase_info_fields_edit_text_with_date_dialog.xml. */
public abstract class EventTicketPurchaseInfoFieldsEditTextWithDateDialogBinding extends ViewDataBinding {

    protected EventTicketPurchaseInfoFieldsEditTextWithDateDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
