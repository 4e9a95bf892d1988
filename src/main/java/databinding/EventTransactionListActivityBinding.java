/*
 * Exposes the transaction list layout's progress bar, message text and list, and inflates the
 * layout through DataBindingUtil so the subclass resolves them by id. It switches no visibility
 * itself, so which of the three shows is up to the code holding the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/event_transaction_list_activity.xml. */
public abstract class EventTransactionListActivityBinding extends ViewDataBinding {
    public final android.widget.ProgressBar eventTransactionListLoading;
    public final android.widget.TextView eventTransactionListMessage;
    /**
     * Shows no items until an adapter is set, which this class never does.
     */
    public final androidx.recyclerview.widget.RecyclerView eventTransactionList;

    protected EventTransactionListActivityBinding(DataBindingComponent bindingComponent, View root, android.widget.ProgressBar eventTransactionListLoading, android.widget.TextView eventTransactionListMessage, androidx.recyclerview.widget.RecyclerView eventTransactionList) {
        super(bindingComponent, root);
        this.eventTransactionListLoading = eventTransactionListLoading;
        this.eventTransactionListMessage = eventTransactionListMessage;
        this.eventTransactionList = eventTransactionList;
    }

    public static EventTransactionListActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.event_transaction_list_activity, parent, attachToParent);
    }
}
