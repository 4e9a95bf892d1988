/*
 * Concrete billet success binding whose constructor forwards the component and root unchanged and
 * looks up no views.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PaymentnewBilletSuccessFragmentBindingImpl extends PaymentnewBilletSuccessFragmentBinding {
    public PaymentnewBilletSuccessFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
