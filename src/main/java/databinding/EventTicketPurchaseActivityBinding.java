/*
 * Abstract binding for the ticket purchase activity layout that exposes one text view for the
 * purchase step and keeps no view model.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/event_ticket_purchase_activity.xml. */
public abstract class EventTicketPurchaseActivityBinding extends ViewDataBinding {
    public final android.widget.TextView eventTicketPurchaseStep;

    protected EventTicketPurchaseActivityBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView eventTicketPurchaseStep) {
        super(bindingComponent, root);
        this.eventTicketPurchaseStep = eventTicketPurchaseStep;
    }

    /**
     * Unlike the other inflate helpers here, this one takes the parent and the attach flag from
     * the caller and passes both straight to DataBindingUtil.
     */
    public static EventTicketPurchaseActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.event_ticket_purchase_activity, parent, attachToParent);
    }
}
