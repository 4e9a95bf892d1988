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
    public final RecyclerView F;
    public final EventViewEmptyBinding I;
    public final EventViewErrorBinding J;
    public final ViewLoadBinding K;
    protected Object mViewModel;

    protected EventHighlightedFragmentBinding(DataBindingComponent bindingComponent, View root, RecyclerView F, EventViewEmptyBinding I, EventViewErrorBinding J, ViewLoadBinding K) {
        super(bindingComponent, root);
        this.F = F;
        this.I = I;
        this.J = J;
        this.K = K;
    }

    public Object getViewModel() {
        return mViewModel;
    }

    public void setViewModel(Object viewModel) {
        mViewModel = viewModel;
    }

    public static EventHighlightedFragmentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.event_highlighted_fragment, null, false);
    }
}
