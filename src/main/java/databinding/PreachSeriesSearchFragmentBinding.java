/*
 * Abstract binding base for the series search fragment that only forwards its component and root
 * to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/preach_series_search_fragment.xml. */
public abstract class PreachSeriesSearchFragmentBinding extends ViewDataBinding {

    /**
     * Protected so construction goes through the Impl subclass.
     */
    protected PreachSeriesSearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
