/*
 * Concrete search fragment binding that forwards both constructor arguments to its abstract
 * parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class SearchFragmentBindingImpl extends SearchFragmentBinding {
    /**
     * Adds no state.
     */
    public SearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
