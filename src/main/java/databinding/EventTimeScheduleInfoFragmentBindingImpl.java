package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class EventTimeScheduleInfoFragmentBindingImpl extends EventTimeScheduleInfoFragmentBinding {
    public EventTimeScheduleInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.event_time_schedule_info_list));
    }
}
