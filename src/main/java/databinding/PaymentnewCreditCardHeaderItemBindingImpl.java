/*
 * Concrete credit card header binding whose constructor hands the component and root straight to
 * the parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PaymentnewCreditCardHeaderItemBindingImpl extends PaymentnewCreditCardHeaderItemBinding {
    public PaymentnewCreditCardHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
