/*
 * Binding for the live detail home fragment layout; it declares no view fields and holds only the
 * base binding's root.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/live_detail_home_fragment.xml. */
public abstract class LiveDetailHomeFragmentBinding extends ViewDataBinding {

    protected LiveDetailHomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
