/*
 * Abstract binding base for the highlighted list fragment that stores nothing beyond what
 * ViewDataBinding keeps.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/preach_series_highlighted_list_fragment.xml. */
public abstract class PreachSeriesHighlightedListFragmentBinding extends ViewDataBinding {

    /**
     * Reached only through a subclass, which passes the component and root on here.
     */
    protected PreachSeriesHighlightedListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
