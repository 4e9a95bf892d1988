/*
 * Looks up the row's image, title and subtitle by id under the root and passes them to the parent
 * in that order.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class PreachListItemBindingImpl extends PreachListItemBinding {
    public PreachListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.preach_item_image),
                root.findViewById(R.id.preach_item_title),
                root.findViewById(R.id.preach_item_subtitle));
    }
}
