/*
 * Binding for the inset-start toolbar layout that names no child views; only the binding component
 * and the root view reach the base class.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/toolbar_with_inset_start.xml. */
public abstract class ToolbarWithInsetStartBinding extends ViewDataBinding {

    protected ToolbarWithInsetStartBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
