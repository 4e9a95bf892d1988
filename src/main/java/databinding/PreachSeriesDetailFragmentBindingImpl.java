/*
 * Concrete binding that hands the component and root view straight to its abstract parent
 * unchanged.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PreachSeriesDetailFragmentBindingImpl extends PreachSeriesDetailFragmentBinding {
    /**
     * Keeps no view references, so callers reach children only through the root.
     */
    public PreachSeriesDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
