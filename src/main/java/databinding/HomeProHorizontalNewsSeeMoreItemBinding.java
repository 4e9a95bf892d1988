/*
 * Binding for the horizontal news "see more" item layout; it declares no view fields and adds
 * nothing beyond the base binding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/home_pro_horizontal_news_see_more_item.xml. */
public abstract class HomeProHorizontalNewsSeeMoreItemBinding extends ViewDataBinding {

    protected HomeProHorizontalNewsSeeMoreItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
