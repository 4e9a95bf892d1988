/*
 * Concrete credit card success binding whose constructor forwards the component and root unchanged
 * and finds no views by id.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PaymentnewCreditCardSuccessFragmentBindingImpl extends PaymentnewCreditCardSuccessFragmentBinding {
    public PaymentnewCreditCardSuccessFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
