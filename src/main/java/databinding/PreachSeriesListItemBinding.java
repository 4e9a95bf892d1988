/*
 * Abstract binding base for a series list item that keeps nothing beyond what ViewDataBinding
 * stores.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/preach_series_list_item.xml. */
public abstract class PreachSeriesListItemBinding extends ViewDataBinding {

    /**
     * Only a subclass reaches this, forwarding its component and root here.
     */
    protected PreachSeriesListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
