/*
 * Holds the views of the live home screen: a toolbar, a loading indicator, a message text and two
 * linear containers, for channels and for transmissions. It only stores what the subclass finds by
 * id and declares no view model or inflate method.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/live_home_fragment.xml. */
public abstract class LiveHomeFragmentBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ProgressBar liveHomeLoading;
    public final TextView liveHomeMessage;
    public final LinearLayout liveHomeChannels;
    public final LinearLayout liveHomeTransmissions;

    /**
     * Each parameter is stored as given, so a view whose id is missing from the layout stays null
     * in its field.
     */
    protected LiveHomeFragmentBinding(DataBindingComponent bindingComponent, View root, Toolbar toolbar, ProgressBar liveHomeLoading, TextView liveHomeMessage, LinearLayout liveHomeChannels, LinearLayout liveHomeTransmissions) {
        super(bindingComponent, root);
        this.toolbar = toolbar;
        this.liveHomeLoading = liveHomeLoading;
        this.liveHomeMessage = liveHomeMessage;
        this.liveHomeChannels = liveHomeChannels;
        this.liveHomeTransmissions = liveHomeTransmissions;
    }
}
