/*
 * Abstract binding base for the search fragment that only forwards its component and root to
 * ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/search_fragment.xml. */
public abstract class SearchFragmentBinding extends ViewDataBinding {

    /**
     * Protected so only the subclass constructs it.
     */
    protected SearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
