/*
 * Concrete loading-state binding that reuses the root view as its single container field.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

public class PreachViewLoadBindingImpl extends PreachViewLoadBinding {
    public PreachViewLoadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Throws ClassCastException if the inflated root is not a FrameLayout.
        super(bindingComponent, root,
                (FrameLayout) root);
    }
}
