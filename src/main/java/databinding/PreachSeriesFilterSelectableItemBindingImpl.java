/*
 * Concrete selectable filter item binding that forwards the component and root view to its
 * abstract parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PreachSeriesFilterSelectableItemBindingImpl extends PreachSeriesFilterSelectableItemBinding {
    /**
     * Looks up no child views.
     */
    public PreachSeriesFilterSelectableItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
