/*
 * Concrete payment core binding whose constructor passes the component and root directly to the
 * parent class.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PaymentnewPaymentCoreFragmentBindingImpl extends PaymentnewPaymentCoreFragmentBinding {
    public PaymentnewPaymentCoreFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
