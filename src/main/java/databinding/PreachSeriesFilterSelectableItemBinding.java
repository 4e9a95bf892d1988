/*
 * Abstract binding base for a selectable filter item that declares no view fields and offers no
 * inflate helper.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/preach_series_filter_selectable_item.xml. */
public abstract class PreachSeriesFilterSelectableItemBinding extends ViewDataBinding {

    /**
     * Only subclasses call this; it forwards both arguments to ViewDataBinding.
     */
    protected PreachSeriesFilterSelectableItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
