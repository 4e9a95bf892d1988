/*
 * Concrete calendar binding that maps the observed events resource onto the events list: LOADING,
 * ERROR and SUCCESS each call a different list method, SUCCESS also hands the data to the adapter
 * when it is the expected type, and any other status changes nothing.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.event.adapters.EventListAdapter;
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel;
import br.com.velrerix.presentation.model.Status;

public class EventCalendarFragmentBindingImpl extends EventCalendarFragmentBinding {
    public EventCalendarFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                new ToolbarDefaultBindingImpl(bindingComponent, root.findViewById(R.id.toolbar_default)),
                root.findViewById(R.id.month_dropdown),
                root.findViewById(R.id.events_list));
    }

    /** The months loaded go to the list's adapter; loading and error show on the list. */
    @Override
    public void setViewModel(Object viewModel) {
        super.setViewModel(viewModel);
        // Wiring needs the calendar view model type and a lifecycle owner set beforehand;
        // otherwise the list never updates.
        if (!(viewModel instanceof EventCalendarViewModel) || getLifecycleOwner() == null) return;
        ((EventCalendarViewModel) viewModel).getEvents().observe(getLifecycleOwner(), resource -> {
            if (resource.getStatus() == Status.LOADING) {
                // The loading view appears only when there is no adapter or it has no items, so a
                // reload over existing months keeps them on screen.
                if (eventsList.getRecyclerView().getAdapter() == null || eventsList.getRecyclerView().getAdapter().getItemCount() == 0) eventsList.showLoading();
            } else if (resource.getStatus() == Status.ERROR) {
                eventsList.showError();
            } else if (resource.getStatus() == Status.SUCCESS) {
                if (eventsList.getRecyclerView().getAdapter() instanceof EventListAdapter) {
                    ((EventListAdapter) eventsList.getRecyclerView().getAdapter()).setMonths(resource.getData());
                }
                // Runs even when the adapter is another type, so loading clears though no months
                // were set.
                eventsList.hideLoading();
            }
        });
    }
}
