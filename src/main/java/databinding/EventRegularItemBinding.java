/*
 * Abstract binding for the regular event item layout, with no view fields or model of its own.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_regular_item.xml. */
public abstract class EventRegularItemBinding extends ViewDataBinding {

    protected EventRegularItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
