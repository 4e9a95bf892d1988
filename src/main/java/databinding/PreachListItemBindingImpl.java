package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PreachListItemBindingImpl extends PreachListItemBinding {
    public PreachListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
