/*
 * Concrete binding with no child view lookups; the constructor forwards the component and root
 * view unchanged.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FeelingContentDialogBindingImpl extends FeelingContentDialogBinding {
    public FeelingContentDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
