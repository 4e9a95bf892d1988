/*
 * Concrete empty-state binding that resolves the two view fields from the inflated root before
 * handing them to the parent.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class PreachViewEmptyBindingImpl extends PreachViewEmptyBinding {
    public PreachViewEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The root is cast to FrameLayout, so a layout with another root type throws
        // ClassCastException here.
        super(bindingComponent, root,
                (FrameLayout) root,
                root.findViewById(R.id.preach_text_empty));
    }
}
