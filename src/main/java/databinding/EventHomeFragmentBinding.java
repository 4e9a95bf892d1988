/*
 * Holds the event home fragment's toolbar binding and scroll view, plus an untyped view model that
 * subclasses may act on when it is set. The concrete subclass finds the views and hands them to
 * the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/event_home_fragment.xml. */
public abstract class EventHomeFragmentBinding extends ViewDataBinding {
    public final ToolbarDefaultBinding toolbarDefault;
    public final NestedScrollView scrollView;
    protected Object mViewModel;

    protected EventHomeFragmentBinding(DataBindingComponent bindingComponent, View root, ToolbarDefaultBinding toolbarDefault, NestedScrollView scrollView) {
        super(bindingComponent, root);
        this.toolbarDefault = toolbarDefault;
        this.scrollView = scrollView;
    }

    public Object getViewModel() {
        return mViewModel;
    }

    public void setViewModel(Object viewModel) {
        mViewModel = viewModel;
    }

    /**
     * Inflates without a parent or attachment, so the caller must attach the returned root to a
     * container.
     */
    public static EventHomeFragmentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.event_home_fragment, null, false);
    }
}
