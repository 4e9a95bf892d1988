/*
 * Concrete bank account item binding that forwards component and root to the base constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemBankAccountBindingImpl extends ItemBankAccountBinding {
    public ItemBankAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
