/*
 * Concrete binding for the highlighted event item layout that passes the component and root view
 * straight to its parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventHighlightedItemBindingImpl extends EventHighlightedItemBinding {
    public EventHighlightedItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
