/*
 * Treats the root view itself as the Toolbar; a root of any other type makes the cast throw
 * ClassCastException during construction.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

public class EventListFilterToolbarBindingImpl extends EventListFilterToolbarBinding {
    public EventListFilterToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (Toolbar) root);
    }
}
