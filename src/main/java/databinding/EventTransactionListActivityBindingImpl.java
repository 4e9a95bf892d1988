/*
 * Concrete transaction list binding that looks up the progress bar, message text and list by id
 * under the root, in the order the abstract constructor takes them.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class EventTransactionListActivityBindingImpl extends EventTransactionListActivityBinding {
    public EventTransactionListActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.event_transaction_list_loading),
                root.findViewById(R.id.event_transaction_list_message),
                root.findViewById(R.id.event_transaction_list));
    }
}
