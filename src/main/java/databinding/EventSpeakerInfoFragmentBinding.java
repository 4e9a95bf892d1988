/*
 * Holds the speaker info fragment's single text view and an untyped view model. The subclass
 * overrides setViewModel and setLifecycleOwner to fill that text from the model.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/event_speaker_info_fragment.xml. */
public abstract class EventSpeakerInfoFragmentBinding extends ViewDataBinding {
    public final TextView eventSpeakerInfoText;
    protected Object mViewModel;

    protected EventSpeakerInfoFragmentBinding(DataBindingComponent bindingComponent, View root, TextView eventSpeakerInfoText) {
        super(bindingComponent, root);
        this.eventSpeakerInfoText = eventSpeakerInfoText;
    }

    public Object getViewModel() {
        return mViewModel;
    }

    public void setViewModel(Object viewModel) {
        mViewModel = viewModel;
    }

    /**
     * Inflates with no parent and no attachment; the caller must add the returned root to a
     * container.
     */
    public static EventSpeakerInfoFragmentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.event_speaker_info_fragment, null, false);
    }
}
