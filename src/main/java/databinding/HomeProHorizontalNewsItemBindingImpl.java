/*
 * Concrete horizontal news item binding whose constructor only forwards the component and root, as
 * the base declares no views.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class HomeProHorizontalNewsItemBindingImpl extends HomeProHorizontalNewsItemBinding {
    public HomeProHorizontalNewsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
