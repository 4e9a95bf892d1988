/*
 * Binding for the pix item layout that exposes no child views and only forwards the component and
 * root to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_ticket_purchase_pix_item.xml. */
public abstract class EventTicketPurchasePixItemBinding extends ViewDataBinding {

    protected EventTicketPurchasePixItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
