/*
 * Builds the home fragment binding from views found by id. When it is given a home view model, it
 * maps the status of the model's state onto the load and error views and makes the error view
 * retry.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.event.pages.home.EventHomeViewModel;
import br.com.velrerix.presentation.model.Status;

public class EventHomeFragmentBindingImpl extends EventHomeFragmentBinding {
    public EventHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                new ToolbarDefaultBindingImpl(bindingComponent, root.findViewById(R.id.toolbar_default)),
                root.findViewById(R.id.scroll_view));
    }

    /** The home's combined state: loading, error (tap to retry) or the lists. */
    @Override
    public void setViewModel(Object viewModel) {
        super.setViewModel(viewModel);
        // A lifecycle owner must already be set, because the observer is bound to it; if the model
        // is set before the owner, no wiring happens, since this class does not override
        // setLifecycleOwner.
        if (!(viewModel instanceof EventHomeViewModel) || getLifecycleOwner() == null) return;
        EventHomeViewModel home = (EventHomeViewModel) viewModel;
        View load = getRoot().findViewById(R.id.event_home_view_load);
        View error = getRoot().findViewById(R.id.event_home_view_error);
        error.setOnClickListener(v -> home.onRetryClick());
        // Each emitted state toggles the two views independently: LOADING shows only load, ERROR
        // shows only error, and any other status hides both.
        home.getState().observe(getLifecycleOwner(), resource -> {
            load.setVisibility(resource.getStatus() == Status.LOADING ? View.VISIBLE : View.GONE);
            error.setVisibility(resource.getStatus() == Status.ERROR ? View.VISIBLE : View.GONE);
        });
    }
}
