/*
 * Concrete binding that looks up no child views and forwards the component and root unchanged.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FeelingPrayDialogBindingImpl extends FeelingPrayDialogBinding {
    public FeelingPrayDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
