/*
 * Concrete material cell activity binding whose constructor forwards component and root, with no
 * view lookups.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class MaterialCellActivityBindingImpl extends MaterialCellActivityBinding {
    public MaterialCellActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
