/*
 * Binding for the live detail reaction item layout; it declares no view fields and holds only the
 * base binding's root.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/live_detail_reaction_item.xml. */
public abstract class LiveDetailReactionItemBinding extends ViewDataBinding {

    protected LiveDetailReactionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
