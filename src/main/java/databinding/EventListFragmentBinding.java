/*
 * Holds the event list fragment's recycler view and two text views, one showing state and one for
 * see-all. Unlike most sibling fragment bindings here, it keeps no view model.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/event_list_fragment.xml. */
public abstract class EventListFragmentBinding extends ViewDataBinding {
    public final RecyclerView eventListRecycler;
    public final TextView eventListState;
    public final TextView eventListSeeAll;

    protected EventListFragmentBinding(DataBindingComponent bindingComponent, View root, RecyclerView eventListRecycler, TextView eventListState, TextView eventListSeeAll) {
        super(bindingComponent, root);
        this.eventListRecycler = eventListRecycler;
        this.eventListState = eventListState;
        this.eventListSeeAll = eventListSeeAll;
    }

    /**
     * Inflates detached from any parent, so the caller must attach the returned root view itself.
     */
    public static EventListFragmentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.event_list_fragment, null, false);
    }
}
