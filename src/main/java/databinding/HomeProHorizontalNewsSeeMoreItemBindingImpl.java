/*
 * Concrete "see more" item binding; the constructor forwards component and root and looks up no
 * views, since none are declared.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class HomeProHorizontalNewsSeeMoreItemBindingImpl extends HomeProHorizontalNewsSeeMoreItemBinding {
    public HomeProHorizontalNewsSeeMoreItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
