/*
 * Concrete donation fragment binding whose constructor forwards component and root, with no view
 * lookups.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LiveDetailDonationFragmentBindingImpl extends LiveDetailDonationFragmentBinding {
    public LiveDetailDonationFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
