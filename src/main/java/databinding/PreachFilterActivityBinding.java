/*
 * Typed binding for the preach filter activity layout. It declares no views, so only the inherited
 * root is available.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/preach_filter_activity.xml. */
public abstract class PreachFilterActivityBinding extends ViewDataBinding {

    protected PreachFilterActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
