/*
 * Abstract binding base for a highlighted series item that only forwards its component and root to
 * ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/preach_series_highlighted_item.xml. */
public abstract class PreachSeriesHighlightedItemBinding extends ViewDataBinding {

    /**
     * Protected so construction goes through the concrete subclass.
     */
    protected PreachSeriesHighlightedItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
