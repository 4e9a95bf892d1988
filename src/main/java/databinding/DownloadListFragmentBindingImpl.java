/*
 * Concrete list binding that only looks up download_list_view by id; it adds no reaction to the
 * view model.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class DownloadListFragmentBindingImpl extends DownloadListFragmentBinding {
    public DownloadListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.download_list_view));
    }
}
