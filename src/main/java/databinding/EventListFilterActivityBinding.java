/*
 * Holds the event filter screen's views: a toolbar binding, two recycler views, a
 * PowerfulRecyclerView, the empty and error sub-bindings, the clear and apply buttons, and an
 * untyped view model. The concrete subclass finds each view and passes it in, and the constructor
 * stores each one in a final field.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;

/** The binding of layout/event_list_filter_activity.xml. */
public abstract class EventListFilterActivityBinding extends ViewDataBinding {
    public final EventListFilterToolbarBinding lToolbar;
    public final RecyclerView rvFilterType;
    public final RecyclerView rvMain;
    public final PowerfulRecyclerView nsvMain;
    public final EventViewEmptyBinding eventListFilterViewEmpty;
    public final EventViewErrorBinding eventListFilterViewError;
    public final Button bClear;
    public final Button bApply;
    /**
     * Stored without any type check; the subclass decides whether to wire anything based on
     * whether the model implements the retry listener.
     */
    protected Object mViewModel;

    /**
     * Arguments are stored in positional order, so swapping the two RecyclerView arguments would
     * silently exchange rvFilterType and rvMain.
     */
    protected EventListFilterActivityBinding(DataBindingComponent bindingComponent, View root, EventListFilterToolbarBinding lToolbar, RecyclerView rvFilterType, RecyclerView rvMain, PowerfulRecyclerView nsvMain, EventViewEmptyBinding eventListFilterViewEmpty, EventViewErrorBinding eventListFilterViewError, Button bClear, Button bApply) {
        super(bindingComponent, root);
        this.lToolbar = lToolbar;
        this.rvFilterType = rvFilterType;
        this.rvMain = rvMain;
        this.nsvMain = nsvMain;
        this.eventListFilterViewEmpty = eventListFilterViewEmpty;
        this.eventListFilterViewError = eventListFilterViewError;
        this.bClear = bClear;
        this.bApply = bApply;
    }

    public Object getViewModel() {
        return mViewModel;
    }

    public void setViewModel(Object viewModel) {
        mViewModel = viewModel;
    }
}
