/*
 * Holds the container and message text of the second error layout. It mirrors the error binding
 * but names the message view tvMessage, and both views are fixed once passed in.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/view_error_binding.xml. */
public abstract class ViewErrorBindingBinding extends ViewDataBinding {
    public final LinearLayout viewContainerError;
    public final TextView tvMessage;

    protected ViewErrorBindingBinding(DataBindingComponent bindingComponent, View root, LinearLayout viewContainerError, TextView tvMessage) {
        super(bindingComponent, root);
        this.viewContainerError = viewContainerError;
        this.tvMessage = tvMessage;
    }
}
