/*
 * Resolves the play button, loading indicator, time text and seek bar by id under the root and
 * forwards them in the parent's parameter order. A missing id leaves the matching field null.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class PreachDetailAudioFragmentBindingImpl extends PreachDetailAudioFragmentBinding {
    public PreachDetailAudioFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.preach_audio_btn_play),
                root.findViewById(R.id.preach_audio_loading),
                root.findViewById(R.id.preach_audio_time),
                root.findViewById(R.id.preach_audio_seek));
    }
}
