/*
 * Concrete binding that finds bottom_navigation under the root and passes it to the base
 * constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class HomeProActivityBindingImpl extends HomeProActivityBinding {
    public HomeProActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.bottom_navigation));
    }
}
