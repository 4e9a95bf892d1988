/*
 * Concrete alternative list item binding whose constructor passes the component and root straight
 * to its parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PreachListAlternativeItemBindingImpl extends PreachListAlternativeItemBinding {
    public PreachListAlternativeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
