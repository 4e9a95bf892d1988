/*
 * Concrete alternative list item binding whose constructor passes both arguments straight to the
 * abstract parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PreachSeriesListAlternativeItemBindingImpl extends PreachSeriesListAlternativeItemBinding {
    /**
     * Holds no child view references.
     */
    public PreachSeriesListAlternativeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
