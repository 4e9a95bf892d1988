/*
 * Finds the image, title and subtitle by id under the root. setPreach calls setText on the two
 * text fields directly, so a missing title or subtitle id ends in a NullPointerException there.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class PreachHighlightedHomeItemBindingImpl extends PreachHighlightedHomeItemBinding {
    public PreachHighlightedHomeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.preach_highlighted_image),
                root.findViewById(R.id.preach_highlighted_title),
                root.findViewById(R.id.preach_highlighted_subtitle));
    }
}
