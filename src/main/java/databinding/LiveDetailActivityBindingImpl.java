/*
 * Concrete live detail activity binding that forwards component and root to the base constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LiveDetailActivityBindingImpl extends LiveDetailActivityBinding {
    public LiveDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
