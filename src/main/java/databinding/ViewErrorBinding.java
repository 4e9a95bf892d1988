/*
 * Holds the error layout's outer container and its message text so callers can show the error and
 * set its wording. Both views are passed in once and stay fixed.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/view_error.xml. */
public abstract class ViewErrorBinding extends ViewDataBinding {
    public final LinearLayout viewContainerError;
    public final TextView textError;

    protected ViewErrorBinding(DataBindingComponent bindingComponent, View root, LinearLayout viewContainerError, TextView textError) {
        super(bindingComponent, root);
        this.viewContainerError = viewContainerError;
        this.textError = textError;
    }
}
