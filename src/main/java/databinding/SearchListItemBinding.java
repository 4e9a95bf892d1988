/*
 * Abstract binding base for a search result item that keeps nothing beyond what ViewDataBinding
 * stores.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/search_list_item.xml. */
public abstract class SearchListItemBinding extends ViewDataBinding {

    /**
     * Only subclasses call this, forwarding both arguments.
     */
    protected SearchListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
