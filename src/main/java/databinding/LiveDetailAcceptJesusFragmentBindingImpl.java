/*
 * Concrete accept-Jesus fragment binding whose constructor forwards component and root and finds
 * no views by id.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LiveDetailAcceptJesusFragmentBindingImpl extends LiveDetailAcceptJesusFragmentBinding {
    public LiveDetailAcceptJesusFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
