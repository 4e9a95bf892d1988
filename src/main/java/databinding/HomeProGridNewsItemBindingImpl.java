/*
 * Fills the grid news item binding by finding its image and title views by id under the inflated
 * root, in the order the superclass constructor takes them.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class HomeProGridNewsItemBindingImpl extends HomeProGridNewsItemBinding {
    public HomeProGridNewsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.home_grid_news_image),
                root.findViewById(R.id.home_grid_news_title));
    }
}
