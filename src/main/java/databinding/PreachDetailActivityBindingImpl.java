/*
 * Finds the toolbar by id and wraps the root of each included sub-layout in a new child binding.
 * Each child is built with this binding's DataBindingComponent, so the nested loading, error and
 * content bindings all share it.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class PreachDetailActivityBindingImpl extends PreachDetailActivityBinding {
    public PreachDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.toolbar),
                new PreachViewLoadBindingImpl(bindingComponent, root.findViewById(R.id.preach_detail_loading)),
                new PreachViewErrorBindingImpl(bindingComponent, root.findViewById(R.id.preach_detail_error)),
                new PreachDetailFragmentBindingImpl(bindingComponent, root.findViewById(R.id.preach_detail_content)));
    }
}
