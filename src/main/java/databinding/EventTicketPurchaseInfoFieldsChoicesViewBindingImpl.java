package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventTicketPurchaseInfoFieldsChoicesViewBindingImpl extends EventTicketPurchaseInfoFieldsChoicesViewBinding {
    public EventTicketPurchaseInfoFieldsChoicesViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
