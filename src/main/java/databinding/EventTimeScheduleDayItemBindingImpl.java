/*
 * Concrete schedule day item binding whose constructor forwards both arguments unchanged and finds
 * no views.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventTimeScheduleDayItemBindingImpl extends EventTimeScheduleDayItemBinding {
    public EventTimeScheduleDayItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
