/*
 * Builds the live home binding by finding the toolbar, loading indicator, message and the two
 * containers by id under root, in the order the superclass constructor lists them.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class LiveHomeFragmentBindingImpl extends LiveHomeFragmentBinding {
    public LiveHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.live_home_loading),
                root.findViewById(R.id.live_home_message),
                root.findViewById(R.id.live_home_channels),
                root.findViewById(R.id.live_home_transmissions));
    }
}
