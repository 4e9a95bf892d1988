/*
 * Concrete binding for the speaker item layout; it adds nothing to its parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventSpeakerItemBindingImpl extends EventSpeakerItemBinding {
    public EventSpeakerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
