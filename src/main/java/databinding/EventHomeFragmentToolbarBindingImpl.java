/*
 * Concrete binding for the event home toolbar layout, handing the component and root view to its
 * parent unchanged.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventHomeFragmentToolbarBindingImpl extends EventHomeFragmentToolbarBinding {
    public EventHomeFragmentToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
