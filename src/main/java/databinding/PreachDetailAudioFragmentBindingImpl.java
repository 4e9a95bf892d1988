package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PreachDetailAudioFragmentBindingImpl extends PreachDetailAudioFragmentBinding {
    public PreachDetailAudioFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
