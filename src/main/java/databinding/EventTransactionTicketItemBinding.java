/*
 * Exposes the single text view of the transaction ticket item layout and inflates that layout
 * through DataBindingUtil. The text view reference is final and set once in the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/event_transaction_ticket_item.xml. */
public abstract class EventTransactionTicketItemBinding extends ViewDataBinding {
    public final android.widget.TextView eventTransactionTicketText;

    protected EventTransactionTicketItemBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView eventTransactionTicketText) {
        super(bindingComponent, root);
        this.eventTransactionTicketText = eventTransactionTicketText;
    }

    /**
     * With attachToParent true the root is added to parent immediately. With false it only borrows
     * parent's layout parameters.
     */
    public static EventTransactionTicketItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.event_transaction_ticket_item, parent, attachToParent);
    }
}
