/*
 * Concrete binding for the speakers fragment layout, forwarding the component and root unchanged.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventSpeakersFragmentBindingImpl extends EventSpeakersFragmentBinding {
    public EventSpeakersFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
