/*
 * Abstract binding for the ticket detail view pager layout; it exposes no views and only forwards
 * the root to its parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_ticket_detail_view_pager.xml. */
public abstract class EventTicketDetailViewPagerBinding extends ViewDataBinding {

    protected EventTicketDetailViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
