package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/preach_highlighted_home_item.xml. */
public abstract class PreachHighlightedHomeItemBinding extends ViewDataBinding {

    protected PreachHighlightedHomeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
