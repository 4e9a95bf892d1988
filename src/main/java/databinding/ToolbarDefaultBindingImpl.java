/*
 * The layout's root is the toolbar itself, so the root is cast and passed on; any other view
 * throws ClassCastException.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

public class ToolbarDefaultBindingImpl extends ToolbarDefaultBinding {
    public ToolbarDefaultBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (Toolbar) root);
    }
}
