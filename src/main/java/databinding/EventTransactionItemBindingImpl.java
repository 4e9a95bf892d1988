/*
 * Concrete transaction item binding that finds the four texts and the tickets container under the
 * root by id and passes them in constructor order. A wrong view type fails its cast here.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class EventTransactionItemBindingImpl extends EventTransactionItemBinding {
    public EventTransactionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.event_transaction_title),
                root.findViewById(R.id.event_transaction_status),
                root.findViewById(R.id.event_transaction_amount),
                root.findViewById(R.id.event_transaction_payment_code),
                root.findViewById(R.id.event_transaction_tickets));
    }
}
