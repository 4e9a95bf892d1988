/*
 * Concrete tag item binding whose constructor only calls the abstract parent with both arguments.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class SmallGroupTagComponentItemBindingImpl extends SmallGroupTagComponentItemBinding {
    /**
     * Does no child view lookups.
     */
    public SmallGroupTagComponentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
