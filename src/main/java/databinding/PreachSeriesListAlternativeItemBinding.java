/*
 * Abstract binding base for the alternative list item that only forwards its component and root to
 * ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/preach_series_list_alternative_item.xml. */
public abstract class PreachSeriesListAlternativeItemBinding extends ViewDataBinding {

    /**
     * Protected so only subclasses such as the Impl class construct it.
     */
    protected PreachSeriesListAlternativeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
