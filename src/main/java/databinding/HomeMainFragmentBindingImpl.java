/*
 * Concrete main home binding that finds each view under the root by id and passes them in the base
 * constructor's order.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class HomeMainFragmentBindingImpl extends HomeMainFragmentBinding {
    public HomeMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The error entry is a new ViewErrorBindingBindingImpl built over the home_view_error
        // view, so its own lookups search only that sub-tree.
        super(bindingComponent, root,
                root.findViewById(R.id.home_banner),
                root.findViewById(R.id.home_main_grid_menu),
                root.findViewById(R.id.home_radio_fragment_view),
                root.findViewById(R.id.home_main_recycler_news),
                root.findViewById(R.id.home_btn_see_more),
                new ViewErrorBindingBindingImpl(bindingComponent, root.findViewById(R.id.home_view_error)),
                root.findViewById(R.id.home_main_grp_loading_group),
                root.findViewById(R.id.home_main_grp_highlight_group),
                root.findViewById(R.id.home_main_grp_news_group));
    }
}
