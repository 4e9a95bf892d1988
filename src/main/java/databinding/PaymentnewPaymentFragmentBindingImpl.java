/*
 * Concrete payment binding whose constructor forwards the component and root view and looks up no
 * views.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PaymentnewPaymentFragmentBindingImpl extends PaymentnewPaymentFragmentBinding {
    public PaymentnewPaymentFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
