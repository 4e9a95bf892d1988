/*
 * Concrete tag component binding that forwards both constructor arguments to its abstract parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class SmallGroupTagComponentBindingImpl extends SmallGroupTagComponentBinding {
    /**
     * Adds no state of its own.
     */
    public SmallGroupTagComponentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
