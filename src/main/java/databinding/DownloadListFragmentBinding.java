/*
 * Binding type for the download list screen: it keeps the list view passed in by the concrete
 * constructor and stores a view model as an untyped object. setViewModel only records the value,
 * and inflate returns DataBindingUtil's binding for this layout without a parent, so the caller
 * attaches the root itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/download_list_fragment.xml. */
public abstract class DownloadListFragmentBinding extends ViewDataBinding {
    public final PowerfulRecyclerView downloadListView;
    protected Object mViewModel;

    protected DownloadListFragmentBinding(DataBindingComponent bindingComponent, View root, PowerfulRecyclerView downloadListView) {
        super(bindingComponent, root);
        this.downloadListView = downloadListView;
    }

    public Object getViewModel() {
        return mViewModel;
    }

    public void setViewModel(Object viewModel) {
        mViewModel = viewModel;
    }

    public static DownloadListFragmentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.download_list_fragment, null, false);
    }
}
