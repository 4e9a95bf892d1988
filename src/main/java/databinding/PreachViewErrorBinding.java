/*
 * Binding for the error-state view that exposes its root container, message text and retry button
 * as public final fields. Instances come from inflate through DataBindingUtil, and the concrete
 * subclass resolves all three fields from the inflated root, so callers can set the error text and
 * attach a click listener to the button.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/preach_view_error.xml. */
public abstract class PreachViewErrorBinding extends ViewDataBinding {
    /**
     * The layout's root view itself, as the Impl constructor shows.
     */
    public final LinearLayout viewContainerError;
    public final TextView preachTextError;
    /**
     * Retry button; null if the layout holds no view with its id.
     */
    public final Button preachBtnRetry;

    protected PreachViewErrorBinding(DataBindingComponent bindingComponent, View root, LinearLayout viewContainerError, TextView preachTextError, Button preachBtnRetry) {
        super(bindingComponent, root);
        this.viewContainerError = viewContainerError;
        this.preachTextError = preachTextError;
        this.preachBtnRetry = preachBtnRetry;
    }

    /**
     * Returns the binding for the preach_view_error layout; attachToParent decides whether the new
     * view is added to parent right away.
     */
    public static PreachViewErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.preach_view_error, parent, attachToParent);
    }
}
