/*
 * Abstract binding for the speaker item layout, with no view fields or model of its own.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/event_speaker_item.xml. */
public abstract class EventSpeakerItemBinding extends ViewDataBinding {

    protected EventSpeakerItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
