/*
 * Binding for the horizontal news item layout; it declares no view fields, so it keeps only what
 * the base binding holds.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/home_pro_horizontal_news_item.xml. */
public abstract class HomeProHorizontalNewsItemBinding extends ViewDataBinding {

    protected HomeProHorizontalNewsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
