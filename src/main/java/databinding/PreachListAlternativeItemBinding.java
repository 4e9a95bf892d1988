/*
 * Typed binding for the alternative preach list item layout. It declares no view fields beyond the
 * inherited root.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/preach_list_alternative_item.xml. */
public abstract class PreachListAlternativeItemBinding extends ViewDataBinding {

    protected PreachListAlternativeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
