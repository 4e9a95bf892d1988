/*
 * Binding for the home news fragment layout that declares no view fields, so it carries only the
 * base binding's root.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/home_pro_news_fragment.xml. */
public abstract class HomeProNewsFragmentBinding extends ViewDataBinding {

    protected HomeProNewsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
