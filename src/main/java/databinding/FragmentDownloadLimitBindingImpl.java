package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class FragmentDownloadLimitBindingImpl extends FragmentDownloadLimitBinding {
    public FragmentDownloadLimitBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.limit_progress_bar),
                root.findViewById(R.id.plans_radio_group),
                root.findViewById(R.id.download_button));
    }
}
