/*
 * Declares no view fields; the base layout's views are reached only through the inherited
 * getRoot().
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/base_layout.xml. */
public abstract class BaseLayoutBinding extends ViewDataBinding {

    protected BaseLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
