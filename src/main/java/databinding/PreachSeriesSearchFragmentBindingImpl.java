/*
 * Concrete search fragment binding whose constructor passes both arguments unchanged to the
 * abstract parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PreachSeriesSearchFragmentBindingImpl extends PreachSeriesSearchFragmentBinding {
    /**
     * Holds no child view references.
     */
    public PreachSeriesSearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
