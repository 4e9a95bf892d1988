/*
 * Binding for the centred empty-state layout with no named child views; it keeps only the
 * component and root through the base class.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/view_empty_centralized.xml. */
public abstract class ViewEmptyCentralizedBinding extends ViewDataBinding {

    protected ViewEmptyCentralizedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
