/*
 * Binding type for the event calendar screen: it holds the included toolbar's binding, the month
 * dropdown and the events list, all supplied by the concrete constructor, and stores a view model
 * as an untyped object. The setter only records it; inflate returns DataBindingUtil's binding for
 * this layout, detached from any parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/event_calendar_fragment.xml. */
public abstract class EventCalendarFragmentBinding extends ViewDataBinding {
    public final ToolbarDefaultBinding toolbarDefault;
    /**
     * Month picker view; nothing in this binding fills it or listens to it.
     */
    public final AutoCompleteTextView monthDropdown;
    public final PowerfulRecyclerView eventsList;
    protected Object mViewModel;

    protected EventCalendarFragmentBinding(DataBindingComponent bindingComponent, View root, ToolbarDefaultBinding toolbarDefault, AutoCompleteTextView monthDropdown, PowerfulRecyclerView eventsList) {
        super(bindingComponent, root);
        this.toolbarDefault = toolbarDefault;
        this.monthDropdown = monthDropdown;
        this.eventsList = eventsList;
    }

    public Object getViewModel() {
        return mViewModel;
    }

    public void setViewModel(Object viewModel) {
        mViewModel = viewModel;
    }

    public static EventCalendarFragmentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.event_calendar_fragment, null, false);
    }
}
