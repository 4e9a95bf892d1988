/*
 * Concrete donation type item binding whose constructor forwards component and root, with no view
 * lookups.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LiveDetailDonationTypeItemBindingImpl extends LiveDetailDonationTypeItemBinding {
    public LiveDetailDonationTypeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
