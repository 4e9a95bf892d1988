package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class EventDetailFragmentBindingImpl extends EventDetailFragmentBinding {
    public EventDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.event_detail_cover_banner_view),
                root.findViewById(R.id.event_detail_small_groups_component),
                root.findViewById(R.id.primary_action_button),
                root.findViewById(R.id.secondary_action_button),
                root.findViewById(R.id.tertiary_action_button));
    }
}
