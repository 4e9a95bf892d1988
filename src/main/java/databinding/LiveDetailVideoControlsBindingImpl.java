/*
 * Concrete video controls binding whose constructor forwards component and root, with no view
 * lookups.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LiveDetailVideoControlsBindingImpl extends LiveDetailVideoControlsBinding {
    public LiveDetailVideoControlsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
