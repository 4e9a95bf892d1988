package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_ticket_purchase_info_fields_edit_text.xml. */
public abstract class EventTicketPurchaseInfoFieldsEditTextBinding extends ViewDataBinding {

    protected EventTicketPurchaseInfoFieldsEditTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
