/*
 * Builds the error binding: the root is cast to the container LinearLayout, and the message text
 * is found by id, which is null if the layout has no such view.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class ViewErrorBindingImpl extends ViewErrorBinding {
    public ViewErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (LinearLayout) root,
                root.findViewById(R.id.text_error));
    }
}
