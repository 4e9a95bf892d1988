/*
 * Concrete star component fragment binding whose constructor passes both arguments unchanged to
 * the abstract parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class SmallGroupStarComponentFragmentBindingImpl extends SmallGroupStarComponentFragmentBinding {
    /**
     * Holds no child view references.
     */
    public SmallGroupStarComponentFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
