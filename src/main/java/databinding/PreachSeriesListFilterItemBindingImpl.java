/*
 * Concrete list filter item binding that forwards the component and root view to its abstract
 * parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PreachSeriesListFilterItemBindingImpl extends PreachSeriesListFilterItemBinding {
    /**
     * Adds no state of its own.
     */
    public PreachSeriesListFilterItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
