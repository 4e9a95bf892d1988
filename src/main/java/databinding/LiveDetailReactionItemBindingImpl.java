/*
 * Concrete reaction item binding whose constructor forwards component and root, with no view
 * lookups.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LiveDetailReactionItemBindingImpl extends LiveDetailReactionItemBinding {
    public LiveDetailReactionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
