/*
 * Abstract binding that declares no view fields or variables, so its protected constructor only
 * hands the component and root to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_view_empty_simple.xml. */
public abstract class EventViewEmptySimpleBinding extends ViewDataBinding {

    protected EventViewEmptySimpleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
