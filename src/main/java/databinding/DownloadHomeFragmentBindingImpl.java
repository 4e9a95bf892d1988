package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class DownloadHomeFragmentBindingImpl extends DownloadHomeFragmentBinding {
    public DownloadHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                new ToolbarDefaultBindingImpl(bindingComponent, root.findViewById(R.id.toolbar_default)),
                root.findViewById(R.id.download_list_categories));
    }
}
