/*
 * The loading layout's root is itself the container, so it is cast to FrameLayout and passed on.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

public class ViewLoadBindingImpl extends ViewLoadBinding {
    public ViewLoadBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (FrameLayout) root);
    }
}
