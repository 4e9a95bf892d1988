/*
 * Typed binding for the preach search activity layout. It declares no view fields, leaving only
 * the inherited root.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/preach_search_activity.xml. */
public abstract class PreachSearchActivityBinding extends ViewDataBinding {

    protected PreachSearchActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
