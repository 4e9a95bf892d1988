/*
 * Binding for the material cell activity layout; it declares no view fields and holds only the
 * base binding's root.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/material_cell_activity.xml. */
public abstract class MaterialCellActivityBinding extends ViewDataBinding {

    protected MaterialCellActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
