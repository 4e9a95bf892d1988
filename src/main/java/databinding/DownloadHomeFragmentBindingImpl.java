/*
 * Concrete home binding that turns a home view model's observed state into view visibility. The
 * constructor wraps the toolbar view in its own binding; setViewModel then finds the loading,
 * error, empty, folders and list views and attaches one observer per state stream, so each stream
 * drives its own set of views independently of the others.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeViewModel;
import br.com.velrerix.presentation.model.Status;

public class DownloadHomeFragmentBindingImpl extends DownloadHomeFragmentBinding {
    public DownloadHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                new ToolbarDefaultBindingImpl(bindingComponent, root.findViewById(R.id.toolbar_default)),
                root.findViewById(R.id.download_list_categories));
    }

    /** Loading, error (tap to retry) and empty states; a category filter hides the folders. */
    @Override
    public void setViewModel(Object viewModel) {
        super.setViewModel(viewModel);
        // Wiring happens only for a home view model and only when a lifecycle owner is already
        // set; otherwise the value is just stored.
        if (!(viewModel instanceof DownloadHomeViewModel) || getLifecycleOwner() == null) return;
        DownloadHomeViewModel home = (DownloadHomeViewModel) viewModel;
        View load = getRoot().findViewById(R.id.download_home_view_load);
        View error = getRoot().findViewById(R.id.download_home_view_error);
        View empty = getRoot().findViewById(R.id.download_home_view_empty);
        View folders = getRoot().findViewById(R.id.download_home_folders_fragment);
        View list = getRoot().findViewById(R.id.download_home_list_fragment);
        // A tap anywhere on the error view asks the view model to retry.
        error.setOnClickListener(v -> home.onRetryClick());
        home.getUiState().observe(getLifecycleOwner(), resource -> {
            // Only LOADING shows the loading view and only ERROR shows the error view; any other
            // status, such as SUCCESS, hides both.
            load.setVisibility(resource.getStatus() == Status.LOADING ? View.VISIBLE : View.GONE);
            error.setVisibility(resource.getStatus() == Status.ERROR ? View.VISIBLE : View.GONE);
        });
        home.getEmptyStateVisible().observe(getLifecycleOwner(), visible -> {
            // Empty state and content exclude each other: true shows the empty view and hides
            // categories and list, false does the reverse; the folders view is not touched here.
            empty.setVisibility(visible ? View.VISIBLE : View.GONE);
            downloadListCategories.setVisibility(visible ? View.GONE : View.VISIBLE);
            list.setVisibility(visible ? View.GONE : View.VISIBLE);
        });
        // An active category filter hides the folders view; an inactive one shows it again.
        home.getCategoryFilterActive().observe(getLifecycleOwner(), active -> folders.setVisibility(active ? View.GONE : View.VISIBLE));
    }
}
