/*
 * Concrete live detail home fragment binding whose constructor forwards component and root, with
 * no view lookups.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LiveDetailHomeFragmentBindingImpl extends LiveDetailHomeFragmentBinding {
    public LiveDetailHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
