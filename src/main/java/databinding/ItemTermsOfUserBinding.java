/*
 * Binding for the terms of use item layout; it declares no views and holds only what the base
 * binding keeps.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/item_terms_of_user.xml. */
public abstract class ItemTermsOfUserBinding extends ViewDataBinding {

    protected ItemTermsOfUserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
