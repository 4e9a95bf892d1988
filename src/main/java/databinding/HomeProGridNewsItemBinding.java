package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/home_pro_grid_news_item.xml. */
public abstract class HomeProGridNewsItemBinding extends ViewDataBinding {

    protected HomeProGridNewsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
