/*
 * Abstract binding for the highlighted event item layout; it declares no view fields and no model,
 * only passing the root upward.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_highlighted_item.xml. */
public abstract class EventHighlightedItemBinding extends ViewDataBinding {

    protected EventHighlightedItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
