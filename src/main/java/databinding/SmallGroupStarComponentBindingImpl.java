/*
 * Concrete star component binding that forwards the component and root view straight to its
 * abstract parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class SmallGroupStarComponentBindingImpl extends SmallGroupStarComponentBinding {
    /**
     * Keeps no view references.
     */
    public SmallGroupStarComponentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
