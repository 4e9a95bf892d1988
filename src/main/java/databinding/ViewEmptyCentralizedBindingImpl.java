/*
 * Concrete binding that forwards the component and root to its abstract parent unchanged.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ViewEmptyCentralizedBindingImpl extends ViewEmptyCentralizedBinding {
    public ViewEmptyCentralizedBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
