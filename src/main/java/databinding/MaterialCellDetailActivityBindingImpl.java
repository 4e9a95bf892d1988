/*
 * Concrete material cell detail binding whose constructor forwards component and root, with no
 * view lookups.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class MaterialCellDetailActivityBindingImpl extends MaterialCellDetailActivityBinding {
    public MaterialCellDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
