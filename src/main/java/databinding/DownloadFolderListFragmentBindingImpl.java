/*
 * Concrete folder list binding: it looks up the list view by id and, once given a folder list view
 * model, keeps the list's adapter and visibility in step with the observed folders.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;
import folderlist.DownloadFolderAdapter;
import folderlist.DownloadFolderListViewModel;

public class DownloadFolderListFragmentBindingImpl extends DownloadFolderListFragmentBinding {
    public DownloadFolderListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.folder_list));
    }

    /** The view model's folders fill the grid's adapter; without folders the grid is hidden. */
    @Override
    public void setViewModel(Object viewModel) {
        super.setViewModel(viewModel);
        // Nothing is wired unless the object is the expected view model and a lifecycle owner is
        // already set, so set the owner before the view model.
        if (!(viewModel instanceof DownloadFolderListViewModel) || getLifecycleOwner() == null) return;
        ((DownloadFolderListViewModel) viewModel).getFolders().observe(getLifecycleOwner(), folders -> {
            // An adapter of another type is left untouched, but the visibility below still follows
            // the folder list.
            if (folderList.getRecyclerView().getAdapter() instanceof DownloadFolderAdapter) {
                ((DownloadFolderAdapter) folderList.getRecyclerView().getAdapter()).setFolders(folders);
            }
            // An empty folder list hides the whole list view; any non-empty list shows it.
            folderList.setVisibility(folders.isEmpty() ? View.GONE : View.VISIBLE);
        });
    }
}
