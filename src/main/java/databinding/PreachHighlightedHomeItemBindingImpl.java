package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PreachHighlightedHomeItemBindingImpl extends PreachHighlightedHomeItemBinding {
    public PreachHighlightedHomeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
