/*
 * Feeds an event's schedule into the list's adapter by observing the view model's event detail
 * once both a view model and a lifecycle owner are set. Setting either one calls observe, which
 * does nothing until both are present and the view model has the expected type.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.event.adapters.EventTimeScheduleAdapter;
import br.com.velrerix.presentation.event.model.EventPurchaseInfoModel;
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel;

public class EventTimeScheduleInfoFragmentBindingImpl extends EventTimeScheduleInfoFragmentBinding {
    public EventTimeScheduleInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.event_time_schedule_info_list));
    }

    @Override
    public void setViewModel(Object viewModel) {
        super.setViewModel(viewModel);
        // Runs after super so observe sees the new value. If no owner is set yet, observe returns
        // early and the owner setter registers later.
        observe();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        observe();
    }

    /** The loaded event's schedule goes to the list's adapter. */
    private void observe() {
        // Each call that passes these checks registers another observer. Setting both again
        // therefore adds a second observer on the same source.
        if (!(mViewModel instanceof EventDetailViewModel) || getLifecycleOwner() == null) return;
        ((EventDetailViewModel) mViewModel).eventDetail().observe(getLifecycleOwner(), resource -> {
            // The adapter must already be an EventTimeScheduleAdapter when data arrives, or the
            // update is skipped. A null schedule is passed on as an empty list.
            if (resource.getData() instanceof EventPurchaseInfoModel && eventTimeScheduleInfoList.getAdapter() instanceof EventTimeScheduleAdapter) {
                java.util.List<br.com.velrerix.domain.model.event.EventScheduleItem> items = ((EventPurchaseInfoModel) resource.getData()).getEvent().getSchedule();
                ((EventTimeScheduleAdapter) eventTimeScheduleInfoList.getAdapter()).setItems(items == null ? java.util.Collections.emptyList() : items);
            }
        });
    }
}
