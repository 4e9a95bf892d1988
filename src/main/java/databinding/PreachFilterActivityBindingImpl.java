/*
 * Concrete preach filter binding whose constructor forwards the component and root without any
 * view lookups.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PreachFilterActivityBindingImpl extends PreachFilterActivityBinding {
    public PreachFilterActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
