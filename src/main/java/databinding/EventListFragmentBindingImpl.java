/*
 * Fills the list fragment binding with the recycler, state and see-all views, each looked up by id
 * on the root view.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class EventListFragmentBindingImpl extends EventListFragmentBinding {
    public EventListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.event_list_recycler),
                root.findViewById(R.id.event_list_state),
                root.findViewById(R.id.event_list_see_all));
    }
}
