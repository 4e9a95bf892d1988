/*
 * Concrete payment loading binding whose constructor forwards the component and root and performs
 * no lookups.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PaymentnewLoadingFragmentBindingImpl extends PaymentnewLoadingFragmentBinding {
    public PaymentnewLoadingFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
