/*
 * Concrete binding that hands the root straight to the abstract class without any view lookups.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class BaseLayoutBindingImpl extends BaseLayoutBinding {
    public BaseLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
