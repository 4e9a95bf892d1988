/*
 * Binding type for the download home screen: it holds the included toolbar's own binding and the
 * categories view, both supplied by the concrete constructor, and stores two view models as plain
 * objects. Setters here only record the value and leave any view wiring to a subclass; inflate
 * returns the binding DataBindingUtil makes for this layout, detached from any parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.base.components.CategoriesView;

/** The binding of layout/download_home_fragment.xml. */
public abstract class DownloadHomeFragmentBinding extends ViewDataBinding {
    /**
     * Nested binding for the included toolbar, built by the concrete constructor from the
     * toolbar_default view.
     */
    public final ToolbarDefaultBinding toolbarDefault;
    public final CategoriesView downloadListCategories;
    protected Object mViewModel;
    protected Object mListViewModel;

    protected DownloadHomeFragmentBinding(DataBindingComponent bindingComponent, View root, ToolbarDefaultBinding toolbarDefault, CategoriesView downloadListCategories) {
        super(bindingComponent, root);
        this.toolbarDefault = toolbarDefault;
        this.downloadListCategories = downloadListCategories;
    }

    public Object getViewModel() {
        return mViewModel;
    }

    public void setViewModel(Object viewModel) {
        mViewModel = viewModel;
    }

    public Object getListViewModel() {
        return mListViewModel;
    }

    public void setListViewModel(Object listViewModel) {
        mListViewModel = listViewModel;
    }

    public static DownloadHomeFragmentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.download_home_fragment, null, false);
    }
}
