/*
 * Concrete filter fragment binding whose single constructor passes both arguments to the abstract
 * parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PreachSeriesFilterFragmentBindingImpl extends PreachSeriesFilterFragmentBinding {
    /**
     * Adds no fields or lookups of its own.
     */
    public PreachSeriesFilterFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
