package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_transaction_list_activity.xml. */
public abstract class EventTransactionListActivityBinding extends ViewDataBinding {

    protected EventTransactionListActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
