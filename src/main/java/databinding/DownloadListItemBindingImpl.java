/*
 * Concrete binding for the download list item layout; it forwards its arguments and nothing more.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DownloadListItemBindingImpl extends DownloadListItemBinding {
    public DownloadListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
