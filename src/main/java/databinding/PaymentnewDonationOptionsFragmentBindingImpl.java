/*
 * Concrete donation options binding whose constructor only passes the component and root view to
 * its parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PaymentnewDonationOptionsFragmentBindingImpl extends PaymentnewDonationOptionsFragmentBinding {
    public PaymentnewDonationOptionsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
