/*
 * Binding for the international-phone input layout. It declares no view fields, so children are
 * reached only through the root view held by ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_ticket_purchase_info_fields_edit_text_international_phone.xml. */
public abstract class EventTicketPurchaseInfoFieldsEditTextInternationalPhoneBinding extends ViewDataBinding {

    protected EventTicketPurchaseInfoFieldsEditTextInternationalPhoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
