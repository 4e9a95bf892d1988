/*
 * Declares no view fields, so code using this binding reaches its views only through the inherited
 * getRoot().
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/base_layout_no_toolbar.xml. */
public abstract class BaseLayoutNoToolbarBinding extends ViewDataBinding {

    protected BaseLayoutNoToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
