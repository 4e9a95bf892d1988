/*
 * Exposes the title and info text views of a live transmission item and a static inflate that
 * returns the binding for that layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/live_home_transmission_item.xml. */
public abstract class LiveHomeTransmissionItemBinding extends ViewDataBinding {
    public final TextView liveHomeTransmissionTitle;
    public final TextView liveHomeTransmissionInfo;

    protected LiveHomeTransmissionItemBinding(DataBindingComponent bindingComponent, View root, TextView liveHomeTransmissionTitle, TextView liveHomeTransmissionInfo) {
        super(bindingComponent, root);
        this.liveHomeTransmissionTitle = liveHomeTransmissionTitle;
        this.liveHomeTransmissionInfo = liveHomeTransmissionInfo;
    }

    /**
     * DataBindingUtil.inflate returns the generated binding for the layout; with attachToParent
     * false the caller adds the root view itself, and parent still supplies the layout parameters.
     */
    public static LiveHomeTransmissionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.live_home_transmission_item, parent, attachToParent);
    }
}
