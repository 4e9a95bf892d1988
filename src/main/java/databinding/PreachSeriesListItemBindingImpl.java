/*
 * Concrete series list item binding that forwards both constructor arguments to its abstract
 * parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PreachSeriesListItemBindingImpl extends PreachSeriesListItemBinding {
    /**
     * Does no child view lookups.
     */
    public PreachSeriesListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
