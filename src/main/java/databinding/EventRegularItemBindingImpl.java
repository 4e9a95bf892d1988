/*
 * Concrete binding for the regular event item layout; it adds nothing to its parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventRegularItemBindingImpl extends EventRegularItemBinding {
    public EventRegularItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
