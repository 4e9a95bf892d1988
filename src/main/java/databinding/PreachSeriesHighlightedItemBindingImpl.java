/*
 * Concrete highlighted item binding whose constructor does nothing beyond calling the parent
 * constructor with both arguments.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PreachSeriesHighlightedItemBindingImpl extends PreachSeriesHighlightedItemBinding {
    /**
     * Holds no child view references.
     */
    public PreachSeriesHighlightedItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
