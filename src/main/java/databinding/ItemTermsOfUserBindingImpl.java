/*
 * Concrete terms of use item binding that forwards component and root to the base constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemTermsOfUserBindingImpl extends ItemTermsOfUserBinding {
    public ItemTermsOfUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
