/*
 * Looks up the toolbar and the home container by id under the root and passes them to the parent
 * in that order.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class PreachHomeActivityBindingImpl extends PreachHomeActivityBinding {
    public PreachHomeActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.preach_home_container));
    }
}
