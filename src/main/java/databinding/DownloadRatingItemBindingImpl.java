/*
 * Concrete binding for the rating item layout; it passes its arguments up and binds nothing.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DownloadRatingItemBindingImpl extends DownloadRatingItemBinding {
    public DownloadRatingItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
