/*
 * Concrete page state item binding whose constructor only passes the component and root view up to
 * the abstract parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PageStateItemBindingImpl extends PageStateItemBinding {
    public PageStateItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
