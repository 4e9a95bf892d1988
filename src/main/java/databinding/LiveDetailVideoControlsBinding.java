/*
 * Binding for the live detail video controls layout; it declares no view fields and holds only the
 * base binding's root.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/live_detail_video_controls.xml. */
public abstract class LiveDetailVideoControlsBinding extends ViewDataBinding {

    protected LiveDetailVideoControlsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
