package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class DownloadFolderListFragmentBindingImpl extends DownloadFolderListFragmentBinding {
    public DownloadFolderListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.folder_list));
    }
}
