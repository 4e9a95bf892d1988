package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EventSpeakerInfoFragmentBindingImpl extends EventSpeakerInfoFragmentBinding {
    public EventSpeakerInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
