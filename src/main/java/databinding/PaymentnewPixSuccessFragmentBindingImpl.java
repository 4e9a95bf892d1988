/*
 * Concrete Pix success binding whose constructor passes the component and root unchanged to the
 * parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PaymentnewPixSuccessFragmentBindingImpl extends PaymentnewPixSuccessFragmentBinding {
    public PaymentnewPixSuccessFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
