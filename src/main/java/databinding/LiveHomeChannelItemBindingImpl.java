/*
 * Builds the channel item binding with root as the name view, so the layout root must be a
 * TextView or the cast throws.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public class LiveHomeChannelItemBindingImpl extends LiveHomeChannelItemBinding {
    public LiveHomeChannelItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (TextView) root);
    }
}
