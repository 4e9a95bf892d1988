package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class EventHighlightedFragmentBindingImpl extends EventHighlightedFragmentBinding {
    public EventHighlightedFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.event_highlighted_list),
                new EventViewEmptyBindingImpl(bindingComponent, root.findViewById(R.id.event_highlighted_view_empty)),
                new EventViewErrorBindingImpl(bindingComponent, root.findViewById(R.id.event_highlighted_view_error)),
                new ViewLoadBindingImpl(bindingComponent, root.findViewById(R.id.event_highlighted_view_load)));
    }
}
