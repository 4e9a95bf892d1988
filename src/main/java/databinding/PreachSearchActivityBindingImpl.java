/*
 * Concrete preach search binding whose constructor forwards the component and root without any
 * view lookups.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PreachSearchActivityBindingImpl extends PreachSearchActivityBinding {
    public PreachSearchActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
