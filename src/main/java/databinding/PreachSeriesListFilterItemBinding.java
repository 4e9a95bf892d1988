/*
 * Abstract binding base for the list filter item that declares no view fields and offers no
 * inflate helper.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/preach_series_list_filter_item.xml. */
public abstract class PreachSeriesListFilterItemBinding extends ViewDataBinding {

    /**
     * Only subclasses call this, passing both arguments on unchanged.
     */
    protected PreachSeriesListFilterItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
