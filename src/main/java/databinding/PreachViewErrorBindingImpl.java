/*
 * Concrete error-state binding that takes the root as the container and finds the message and
 * retry views by id.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class PreachViewErrorBindingImpl extends PreachViewErrorBinding {
    public PreachViewErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Casting the root to LinearLayout throws ClassCastException if the layout's root is
        // another type; missing ids give null fields.
        super(bindingComponent, root,
                (LinearLayout) root,
                root.findViewById(R.id.preach_text_error),
                root.findViewById(R.id.preach_btn_retry));
    }
}
