/*
 * Binding for the preach audio player, holding the play button, a loading progress bar, the time
 * text and the seek bar as final fields set in the constructor. The static inflate returns the
 * binding that DataBindingUtil creates for the audio layout, so callers reach these four views
 * without their own lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/preach_detail_audio_fragment.xml. */
public abstract class PreachDetailAudioFragmentBinding extends ViewDataBinding {
    public final ImageButton preachAudioBtnPlay;
    public final ProgressBar preachAudioLoading;
    public final TextView preachAudioTime;
    public final SeekBar preachAudioSeek;

    protected PreachDetailAudioFragmentBinding(DataBindingComponent bindingComponent, View root, ImageButton preachAudioBtnPlay, ProgressBar preachAudioLoading, TextView preachAudioTime, SeekBar preachAudioSeek) {
        super(bindingComponent, root);
        this.preachAudioBtnPlay = preachAudioBtnPlay;
        this.preachAudioLoading = preachAudioLoading;
        this.preachAudioTime = preachAudioTime;
        this.preachAudioSeek = preachAudioSeek;
    }

    /**
     * Parent and attachToParent behave as in LayoutInflater.inflate: the parent supplies layout
     * parameters, and the flag decides whether the new root is added to it.
     */
    public static PreachDetailAudioFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.preach_detail_audio_fragment, parent, attachToParent);
    }
}
