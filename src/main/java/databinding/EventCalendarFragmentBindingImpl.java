package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class EventCalendarFragmentBindingImpl extends EventCalendarFragmentBinding {
    public EventCalendarFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                new ToolbarDefaultBindingImpl(bindingComponent, root.findViewById(R.id.toolbar_default)),
                root.findViewById(R.id.month_dropdown),
                root.findViewById(R.id.events_list));
    }
}
