/*
 * Concrete binding that hands the component and root unchanged to its abstract parent and adds
 * nothing more.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ToolbarWithInsetStartBindingImpl extends ToolbarWithInsetStartBinding {
    public ToolbarWithInsetStartBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
