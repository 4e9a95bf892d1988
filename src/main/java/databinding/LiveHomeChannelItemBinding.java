/*
 * Exposes the channel name view of a live channel item and a static inflate that builds the
 * binding from that layout.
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

/** The binding of layout/live_home_channel_item.xml. */
public abstract class LiveHomeChannelItemBinding extends ViewDataBinding {
    /**
     * The item's root view itself, since the subclass casts root to TextView instead of looking up
     * a child.
     */
    public final TextView liveHomeChannelName;

    protected LiveHomeChannelItemBinding(DataBindingComponent bindingComponent, View root, TextView liveHomeChannelName) {
        super(bindingComponent, root);
        this.liveHomeChannelName = liveHomeChannelName;
    }

    /**
     * Delegates to DataBindingUtil with the channel item layout; attachToParent true adds the
     * inflated view to parent at once.
     */
    public static LiveHomeChannelItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.live_home_channel_item, parent, attachToParent);
    }
}
