/*
 * Binding for the custom-view layout that exposes no child views and only passes the component and
 * root view on to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_ticket_purchase_info_fields_custom_view.xml. */
public abstract class EventTicketPurchaseInfoFieldsCustomViewBinding extends ViewDataBinding {

    protected EventTicketPurchaseInfoFieldsCustomViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
