/*
 * Finds the highlighted-events views by id on the root and wraps the empty, error and load
 * sections in their own binding objects. Setting a highlighted-events view model then attaches the
 * retry and see-all click handlers.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;
import highlighted.EventHighlightedViewModel;

public class EventHighlightedFragmentBindingImpl extends EventHighlightedFragmentBinding {
    public EventHighlightedFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.event_highlighted_list),
                new EventViewEmptyBindingImpl(bindingComponent, root.findViewById(R.id.event_highlighted_view_empty)),
                new EventViewErrorBindingImpl(bindingComponent, root.findViewById(R.id.event_highlighted_view_error)),
                new ViewLoadBindingImpl(bindingComponent, root.findViewById(R.id.event_highlighted_view_load)));
    }

    /** The error view retries; "see all" asks for the events home. */
    @Override
    public void setViewModel(Object viewModel) {
        super.setViewModel(viewModel);
        // Any other model, including null, is still stored by the parent, but the existing
        // listeners are left as they were.
        if (!(viewModel instanceof EventHighlightedViewModel)) return;
        eventHighlightedViewError.getRoot().setOnClickListener(v -> ((EventHighlightedViewModel) viewModel).onRetryClick());
        // The see-all view is looked up on the root at each call rather than being held in a
        // field.
        getRoot().findViewById(R.id.event_highlighted_see_all).setOnClickListener(v -> ((EventHighlightedViewModel) viewModel).seeAll());
    }
}
