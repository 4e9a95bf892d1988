/*
 * Concrete highlighted list fragment binding that forwards both constructor arguments to its
 * abstract parent and adds no state.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PreachSeriesHighlightedListFragmentBindingImpl extends PreachSeriesHighlightedListFragmentBinding {
    /**
     * Does no child view lookups.
     */
    public PreachSeriesHighlightedListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
