/*
 * Exposes the transaction item layout's title, status, amount and payment code texts plus a
 * tickets container. It inflates that layout through DataBindingUtil so the subclass resolves them
 * by id, and fills none of them itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/event_transaction_item.xml. */
public abstract class EventTransactionItemBinding extends ViewDataBinding {
    public final android.widget.TextView eventTransactionTitle;
    public final android.widget.TextView eventTransactionStatus;
    public final android.widget.TextView eventTransactionAmount;
    public final android.widget.TextView eventTransactionPaymentCode;
    /**
     * LinearLayout for ticket children. This class adds none, so they come from the layout or from
     * the code using the binding.
     */
    public final android.widget.LinearLayout eventTransactionTickets;

    /**
     * Four TextView parameters come first. A swapped pair still compiles, so their order must
     * match the subclass's lookups.
     */
    protected EventTransactionItemBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView eventTransactionTitle, android.widget.TextView eventTransactionStatus, android.widget.TextView eventTransactionAmount, android.widget.TextView eventTransactionPaymentCode, android.widget.LinearLayout eventTransactionTickets) {
        super(bindingComponent, root);
        this.eventTransactionTitle = eventTransactionTitle;
        this.eventTransactionStatus = eventTransactionStatus;
        this.eventTransactionAmount = eventTransactionAmount;
        this.eventTransactionPaymentCode = eventTransactionPaymentCode;
        this.eventTransactionTickets = eventTransactionTickets;
    }

    public static EventTransactionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.event_transaction_item, parent, attachToParent);
    }
}
