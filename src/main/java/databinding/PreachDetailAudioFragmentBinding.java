package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/preach_detail_audio_fragment.xml. */
public abstract class PreachDetailAudioFragmentBinding extends ViewDataBinding {

    protected PreachDetailAudioFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
