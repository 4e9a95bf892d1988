/*
 * Binding for the material cell detail activity layout; it declares no view fields and holds only
 * the base binding's root.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/material_cell_detail_activity.xml. */
public abstract class MaterialCellDetailActivityBinding extends ViewDataBinding {

    protected MaterialCellDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
