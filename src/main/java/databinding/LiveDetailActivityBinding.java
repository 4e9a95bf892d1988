/*
 * Binding for the live detail activity layout; it declares no view fields and holds only the base
 * binding's root.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/live_detail_activity.xml. */
public abstract class LiveDetailActivityBinding extends ViewDataBinding {

    protected LiveDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
