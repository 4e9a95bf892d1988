package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventTicketPurchaseInfoFieldsEditTextBindingImpl extends EventTicketPurchaseInfoFieldsEditTextBinding {
    public EventTicketPurchaseInfoFieldsEditTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
