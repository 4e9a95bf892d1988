/*
 * Abstract binding base for the filter fragment layout that only forwards its component and root
 * to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/preach_series_filter_fragment.xml. */
public abstract class PreachSeriesFilterFragmentBinding extends ViewDataBinding {

    /**
     * Protected, so instances come from a subclass such as the Impl class.
     */
    protected PreachSeriesFilterFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
