/*
 * Holds the empty-state layout's outer container and its message text so callers can show, hide or
 * fill them. Both views arrive through the constructor and stay fixed for the binding's life.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/view_empty.xml. */
public abstract class ViewEmptyBinding extends ViewDataBinding {
    public final LinearLayout viewContainerEmpty;
    public final TextView textEmpty;

    protected ViewEmptyBinding(DataBindingComponent bindingComponent, View root, LinearLayout viewContainerEmpty, TextView textEmpty) {
        super(bindingComponent, root);
        this.viewContainerEmpty = viewContainerEmpty;
        this.textEmpty = textEmpty;
    }
}
