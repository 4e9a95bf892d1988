/*
 * Binds the payment screen layout: a summary text, a radio group, three radio buttons and an
 * action button. The subclass looks each one up by id, and the layout is inflated through
 * DataBindingUtil. The binding holds no state beyond these final view references and attaches no
 * listeners of its own.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/event_ticket_purchase_payment_fragment.xml. */
public abstract class EventTicketPurchasePaymentFragmentBinding extends ViewDataBinding {
    public final android.widget.TextView eventTicketPurchaseSummary;
    /**
     * RadioGroup for the methods. Which radio buttons sit inside it is decided by the layout, not
     * by this class.
     */
    public final android.widget.RadioGroup eventTicketPurchaseMethods;
    public final android.widget.RadioButton eventTicketPurchaseMethodCard;
    public final android.widget.RadioButton eventTicketPurchaseMethodBillet;
    public final android.widget.RadioButton eventTicketPurchaseMethodPix;
    public final android.widget.Button eventTicketPurchasePayPix;

    /**
     * Parameter order must match the subclass's lookups exactly. The three RadioButton parameters
     * share a type, so a swap still compiles and silently binds the wrong button.
     */
    protected EventTicketPurchasePaymentFragmentBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView eventTicketPurchaseSummary, android.widget.RadioGroup eventTicketPurchaseMethods, android.widget.RadioButton eventTicketPurchaseMethodCard, android.widget.RadioButton eventTicketPurchaseMethodBillet, android.widget.RadioButton eventTicketPurchaseMethodPix, android.widget.Button eventTicketPurchasePayPix) {
        super(bindingComponent, root);
        this.eventTicketPurchaseSummary = eventTicketPurchaseSummary;
        this.eventTicketPurchaseMethods = eventTicketPurchaseMethods;
        this.eventTicketPurchaseMethodCard = eventTicketPurchaseMethodCard;
        this.eventTicketPurchaseMethodBillet = eventTicketPurchaseMethodBillet;
        this.eventTicketPurchaseMethodPix = eventTicketPurchaseMethodPix;
        this.eventTicketPurchasePayPix = eventTicketPurchasePayPix;
    }

    /**
     * With attachToParent false the root comes back unattached; parent still supplies its layout
     * parameters.
     */
    public static EventTicketPurchasePaymentFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.event_ticket_purchase_payment_fragment, parent, attachToParent);
    }
}
