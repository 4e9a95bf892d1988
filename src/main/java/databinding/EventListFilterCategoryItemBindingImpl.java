/*
 * Concrete binding for the filter category item layout that forwards the component and root view
 * to its parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventListFilterCategoryItemBindingImpl extends EventListFilterCategoryItemBinding {
    public EventListFilterCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
