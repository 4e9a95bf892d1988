/*
 * Concrete binding that hands the inflated root to the abstract class without looking up any view.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class BibleFragmentBindingImpl extends BibleFragmentBinding {
    public BibleFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
