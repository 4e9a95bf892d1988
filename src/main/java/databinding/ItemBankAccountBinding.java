/*
 * Binding for the bank account item layout; it declares no views and holds only what the base
 * binding keeps.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/item_bank_account.xml. */
public abstract class ItemBankAccountBinding extends ViewDataBinding {

    protected ItemBankAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
