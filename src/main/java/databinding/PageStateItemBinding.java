/*
 * Typed binding for the page state item layout. It adds no view fields, so only the inherited root
 * and binding behavior are available.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/page_state_item.xml. */
public abstract class PageStateItemBinding extends ViewDataBinding {

    protected PageStateItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
