/*
 * Abstract binding for the filter category item layout; it exposes no views and only passes the
 * root to its parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_list_filter_category_item.xml. */
public abstract class EventListFilterCategoryItemBinding extends ViewDataBinding {

    protected EventListFilterCategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
