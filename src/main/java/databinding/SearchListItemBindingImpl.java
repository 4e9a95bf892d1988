/*
 * Concrete search list item binding that passes the component and root view unchanged to its
 * parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class SearchListItemBindingImpl extends SearchListItemBinding {
    /**
     * Holds no view references.
     */
    public SearchListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
