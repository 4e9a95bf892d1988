/*
 * Binding for the material cell item layout; it declares no view fields and holds only the base
 * binding's root.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/material_cell_item.xml. */
public abstract class MaterialCellItemBinding extends ViewDataBinding {

    protected MaterialCellItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
