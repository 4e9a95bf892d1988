package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventTransactionItemBindingImpl extends EventTransactionItemBinding {
    public EventTransactionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
