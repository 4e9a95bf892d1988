/*
 * Concrete material cell item binding that forwards component and root to the base constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class MaterialCellItemBindingImpl extends MaterialCellItemBinding {
    public MaterialCellItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
