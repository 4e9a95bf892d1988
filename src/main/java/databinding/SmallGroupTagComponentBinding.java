/*
 * Abstract binding base for the tag component that only forwards its component and root to
 * ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/small_group_tag_component.xml. */
public abstract class SmallGroupTagComponentBinding extends ViewDataBinding {

    /**
     * Protected so construction goes through the Impl subclass.
     */
    protected SmallGroupTagComponentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
