/*
 * Finds the filter screen's views by id and builds nested bindings for the toolbar, empty and
 * error sections. When the model supports retrying, it hooks the error view to that callback.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class EventListFilterActivityBindingImpl extends EventListFilterActivityBinding {
    public EventListFilterActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The view with id l_toolbar becomes the toolbar binding's root, which that binding's
        // constructor casts to a Toolbar.
        super(bindingComponent, root,
                new EventListFilterToolbarBindingImpl(bindingComponent, root.findViewById(R.id.l_toolbar)),
                root.findViewById(R.id.rv_filter_type),
                root.findViewById(R.id.rv_main),
                root.findViewById(R.id.nsv_main),
                new EventViewEmptyBindingImpl(bindingComponent, root.findViewById(R.id.event_list_filter_view_empty)),
                new EventViewErrorBindingImpl(bindingComponent, root.findViewById(R.id.event_list_filter_view_error)),
                root.findViewById(R.id.b_clear),
                root.findViewById(R.id.b_apply));
    }

    /** The error view retries the categories. */
    @Override
    public void setViewModel(Object viewModel) {
        super.setViewModel(viewModel);
        // Only the retry listener interface is checked, so any model type that implements it gets
        // the click handler; other models are stored and nothing is wired.
        if (viewModel instanceof listeners.RetryClickListener) {
            eventListFilterViewError.getRoot().setOnClickListener(v -> ((listeners.RetryClickListener) viewModel).onRetryClick());
        }
    }
}
