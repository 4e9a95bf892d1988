/*
 * Binding for the preach list screen: a RecyclerView for the items plus three child bindings for
 * the loading, error and empty panels, each wrapping an included sub-layout. All four are final
 * fields set in the constructor, and the static inflate builds the binding for
 * preach_list_fragment through DataBindingUtil.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/preach_list_fragment.xml. */
public abstract class PreachListFragmentBinding extends ViewDataBinding {
    public final RecyclerView preachList;
    /**
     * The state panels are bindings rather than plain views, so each panel's root is reached
     * through getRoot on these objects.
     */
    public final PreachViewLoadBinding preachListLoading;
    public final PreachViewErrorBinding preachListError;
    public final PreachViewEmptyBinding preachListEmpty;

    protected PreachListFragmentBinding(DataBindingComponent bindingComponent, View root, RecyclerView preachList, PreachViewLoadBinding preachListLoading, PreachViewErrorBinding preachListError, PreachViewEmptyBinding preachListEmpty) {
        super(bindingComponent, root);
        this.preachList = preachList;
        this.preachListLoading = preachListLoading;
        this.preachListError = preachListError;
        this.preachListEmpty = preachListEmpty;
    }

    public static PreachListFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.preach_list_fragment, parent, attachToParent);
    }
}
