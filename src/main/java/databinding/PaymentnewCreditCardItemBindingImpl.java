/*
 * Concrete credit card item binding that passes its component and root to the parent without any
 * view lookup.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PaymentnewCreditCardItemBindingImpl extends PaymentnewCreditCardItemBinding {
    public PaymentnewCreditCardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
