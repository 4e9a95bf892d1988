/*
 * Abstract binding base for the series list fragment that only forwards its component and root to
 * ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/preach_series_list_fragment.xml. */
public abstract class PreachSeriesListFragmentBinding extends ViewDataBinding {

    /**
     * Protected, so instances are made through the concrete subclass.
     */
    protected PreachSeriesListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
