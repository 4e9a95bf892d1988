/*
 * Concrete series list fragment binding whose constructor only calls the parent with both
 * arguments.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PreachSeriesListFragmentBindingImpl extends PreachSeriesListFragmentBinding {
    /**
     * Holds no child view references.
     */
    public PreachSeriesListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
