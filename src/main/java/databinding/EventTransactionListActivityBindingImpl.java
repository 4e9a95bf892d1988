package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventTransactionListActivityBindingImpl extends EventTransactionListActivityBinding {
    public EventTransactionListActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
