/*
 * Exposes the toolbar of the default toolbar layout to binding users. The subclass hands the
 * toolbar view in once, and it is kept in a final field.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/toolbar_default.xml. */
public abstract class ToolbarDefaultBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    protected ToolbarDefaultBinding(DataBindingComponent bindingComponent, View root, Toolbar toolbar) {
        super(bindingComponent, root);
        this.toolbar = toolbar;
    }
}
