/*
 * Exposes the schedule list of the time schedule info layout. It holds an untyped view model that
 * the subclass reads when observing, and its inflate helper creates the binding without a parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/event_time_schedule_info_fragment.xml. */
public abstract class EventTimeScheduleInfoFragmentBinding extends ViewDataBinding {
    public final RecyclerView eventTimeScheduleInfoList;
    /**
     * Typed as Object, so any value is accepted here. The subclass decides which types it acts on.
     */
    protected Object mViewModel;

    protected EventTimeScheduleInfoFragmentBinding(DataBindingComponent bindingComponent, View root, RecyclerView eventTimeScheduleInfoList) {
        super(bindingComponent, root);
        this.eventTimeScheduleInfoList = eventTimeScheduleInfoList;
    }

    public Object getViewModel() {
        return mViewModel;
    }

    public void setViewModel(Object viewModel) {
        mViewModel = viewModel;
    }

    /**
     * A null parent means the root's layout_ attributes are not applied until the view is added to
     * a container.
     */
    public static EventTimeScheduleInfoFragmentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.event_time_schedule_info_fragment, null, false);
    }
}
