/*
 * Concrete download limit binding that wires the download button to the fragment and shows the
 * selected plan's usage text. The view model and lifecycle owner may be set in either order, since
 * both setters call bindViewModel.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitFragment;
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitViewModel;

public class FragmentDownloadLimitBindingImpl extends FragmentDownloadLimitBinding {
    public FragmentDownloadLimitBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.limit_progress_bar),
                root.findViewById(R.id.plans_radio_group),
                root.findViewById(R.id.download_button));
    }

    /** The button asks the sheet for the download. */
    @Override
    public void setListener(Object listener) {
        // Stores the listener first so getListener reflects it; only a DownloadLimitFragment gets
        // a click handler, and any other value leaves the button's existing handler as it is.
        super.setListener(listener);
        if (listener instanceof DownloadLimitFragment) downloadButton.setOnClickListener(v -> ((DownloadLimitFragment) listener).requestDownload());
    }

    @Override
    public void setViewModel(Object viewModel) {
        super.setViewModel(viewModel);
        bindViewModel();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bindViewModel();
    }

    /** The picked plan's downloads used of its limit (once both the view model and the owner are set). */
    private void bindViewModel() {
        Object viewModel = getViewModel();
        // Returns early until both a DownloadLimitViewModel and an owner exist, so setViewModel
        // then setLifecycleOwner binds on the second call; each call that gets past here registers
        // one more observer.
        if (!(viewModel instanceof DownloadLimitViewModel) || getLifecycleOwner() == null) return;
        // Looked up once per bind; in the observer a null download count or limit is shown as 0,
        // so 3 downloads with no limit format as 3 and 0.
        TextView progress = getRoot().findViewById(R.id.limit_progress_text);
        ((DownloadLimitViewModel) viewModel).getSelectedPlan().observe(getLifecycleOwner(), plan -> progress.setText(
                getRoot().getContext().getString(R.string.download_limit_progress, plan.getDownloads() == null ? 0 : plan.getDownloads().intValue(), plan.getLimit() == null ? 0 : plan.getLimit().intValue())));
    }
}
