/*
 * Concrete news binding that finds toolbar, news_loading, news_message and news_list under the
 * root and passes them in the base constructor's order.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class FragmentNewsBindingImpl extends FragmentNewsBinding {
    public FragmentNewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.news_loading),
                root.findViewById(R.id.news_message),
                root.findViewById(R.id.news_list));
    }
}
