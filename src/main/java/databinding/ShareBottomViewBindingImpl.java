/*
 * Concrete share view binding whose constructor only calls the abstract parent with both
 * arguments.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ShareBottomViewBindingImpl extends ShareBottomViewBinding {
    /**
     * Does no child lookups.
     */
    public ShareBottomViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
