/*
 * Resolves the toolbar and the home container by id within the fragment's root view and forwards
 * them in the parent's parameter order.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class PreachHomeFragmentBindingImpl extends PreachHomeFragmentBinding {
    public PreachHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.preach_home_container));
    }
}
