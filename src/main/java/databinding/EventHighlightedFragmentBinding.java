/*
 * Holds the view references of the highlighted-events fragment layout: one list and three nested
 * bindings for the empty, error and loading states. It also keeps a view model stored as an
 * untyped Object. A subclass supplies every view through the constructor and can override
 * setViewModel to act on the stored model.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/event_highlighted_fragment.xml. */
public abstract class EventHighlightedFragmentBinding extends ViewDataBinding {
    public final RecyclerView eventHighlightedList;
    public final EventViewEmptyBinding eventHighlightedViewEmpty;
    public final EventViewErrorBinding eventHighlightedViewError;
    public final ViewLoadBinding eventHighlightedViewLoad;
    /**
     * Untyped, so any object, including null, can be stored here; subclasses check the runtime
     * type before using it.
     */
    protected Object mViewModel;

    protected EventHighlightedFragmentBinding(DataBindingComponent bindingComponent, View root, RecyclerView eventHighlightedList, EventViewEmptyBinding eventHighlightedViewEmpty, EventViewErrorBinding eventHighlightedViewError, ViewLoadBinding eventHighlightedViewLoad) {
        super(bindingComponent, root);
        this.eventHighlightedList = eventHighlightedList;
        this.eventHighlightedViewEmpty = eventHighlightedViewEmpty;
        this.eventHighlightedViewError = eventHighlightedViewError;
        this.eventHighlightedViewLoad = eventHighlightedViewLoad;
    }

    public Object getViewModel() {
        return mViewModel;
    }

    public void setViewModel(Object viewModel) {
        mViewModel = viewModel;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    public static EventHighlightedFragmentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.event_highlighted_fragment, null, false);
    }
}
