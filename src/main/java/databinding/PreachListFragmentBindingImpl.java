/*
 * Finds the RecyclerView by id and wraps the root of each state panel's sub-layout in a new child
 * binding created with this binding's component. All four are passed in the parent's parameter
 * order.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class PreachListFragmentBindingImpl extends PreachListFragmentBinding {
    public PreachListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.preach_list),
                new PreachViewLoadBindingImpl(bindingComponent, root.findViewById(R.id.preach_list_loading)),
                new PreachViewErrorBindingImpl(bindingComponent, root.findViewById(R.id.preach_list_error)),
                new PreachViewEmptyBindingImpl(bindingComponent, root.findViewById(R.id.preach_list_empty)));
    }
}
