/*
 * Builds the home screen binding by finding each view of the inflated layout by id under the given
 * root and passing them to the superclass constructor in a fixed order. Four sections get their
 * own binding objects, each created over the view found for that section with the same binding
 * component.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class HomeProFragmentBindingImpl extends HomeProFragmentBinding {
    public HomeProFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Arguments are positional, so they must keep the order of the superclass constructor's
        // parameters; a wrong order would give a field the wrong view or fail at the cast implied
        // by findViewById's generic return.
        super(bindingComponent, root,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.home_profile_image),
                root.findViewById(R.id.home_view_notification_badge),
                root.findViewById(R.id.home_content_image_logo),
                root.findViewById(R.id.home_container_btn_live),
                root.findViewById(R.id.home_container_scroll),
                root.findViewById(R.id.home_banner_carousel),
                root.findViewById(R.id.home_radio_fragment_view),
                new PreachHighlightedHomeItemBindingImpl(bindingComponent, root.findViewById(R.id.home_container_last_preach)),
                root.findViewById(R.id.home_pro_preach_list),
                root.findViewById(R.id.home_news_button),
                new ViewLoadBindingImpl(bindingComponent, root.findViewById(R.id.home_view_loading)),
                new ViewEmptyBindingImpl(bindingComponent, root.findViewById(R.id.home_view_empty)),
                new ViewErrorBindingImpl(bindingComponent, root.findViewById(R.id.home_view_error)),
                root.findViewById(R.id.home_group_banner),
                root.findViewById(R.id.home_group_news));
    }
}
