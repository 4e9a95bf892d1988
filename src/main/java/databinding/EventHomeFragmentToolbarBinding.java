/*
 * Abstract binding for the event home toolbar layout; it has no view fields or model and only
 * passes the root to its parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_home_fragment_toolbar.xml. */
public abstract class EventHomeFragmentToolbarBinding extends ViewDataBinding {

    protected EventHomeFragmentToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
