/*
 * Binding type for the folder list screen: it exposes the list view handed in by the concrete
 * constructor and stores a view model and a fragment as untyped objects. The setters here only
 * record the value, so any reaction to it belongs to a subclass, and inflate returns whatever
 * DataBindingUtil creates for this layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/download_folder_list_fragment.xml. */
public abstract class DownloadFolderListFragmentBinding extends ViewDataBinding {
    public final PowerfulRecyclerView folderList;
    protected Object mViewModel;
    protected Object mFragment;

    protected DownloadFolderListFragmentBinding(DataBindingComponent bindingComponent, View root, PowerfulRecyclerView folderList) {
        super(bindingComponent, root);
        this.folderList = folderList;
    }

    public Object getViewModel() {
        return mViewModel;
    }

    public void setViewModel(Object viewModel) {
        mViewModel = viewModel;
    }

    public Object getFragment() {
        return mFragment;
    }

    public void setFragment(Object fragment) {
        mFragment = fragment;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to its own
     * container.
     */
    public static DownloadFolderListFragmentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.download_folder_list_fragment, null, false);
    }
}
