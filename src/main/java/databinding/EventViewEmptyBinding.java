/*
 * Abstract binding that declares no view fields or variables; its protected constructor only
 * forwards the component and root to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_view_empty.xml. */
public abstract class EventViewEmptyBinding extends ViewDataBinding {

    protected EventViewEmptyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
