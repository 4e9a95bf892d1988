package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventTicketPurchaseInfoFieldsUploadViewBindingImpl extends EventTicketPurchaseInfoFieldsUploadViewBinding {
    public EventTicketPurchaseInfoFieldsUploadViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
