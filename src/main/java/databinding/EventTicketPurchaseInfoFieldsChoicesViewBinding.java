package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_ticket_purchase_info_fields_choices_view.xml. */
public abstract class EventTicketPurchaseInfoFieldsChoicesViewBinding extends ViewDataBinding {

    protected EventTicketPurchaseInfoFieldsChoicesViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
