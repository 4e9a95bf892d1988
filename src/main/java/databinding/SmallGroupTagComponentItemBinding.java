/*
 * Abstract binding base for a single tag item that declares no view fields and offers no inflate
 * helper.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/small_group_tag_component_item.xml. */
public abstract class SmallGroupTagComponentItemBinding extends ViewDataBinding {

    /**
     * Only a subclass reaches this, forwarding its component and root.
     */
    protected SmallGroupTagComponentItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
