/*
 * Builds the transmission item binding by finding its title and info text views by id under root,
 * in the superclass constructor's order.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class LiveHomeTransmissionItemBindingImpl extends LiveHomeTransmissionItemBinding {
    public LiveHomeTransmissionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.live_home_transmission_title),
                root.findViewById(R.id.live_home_transmission_info));
    }
}
