/*
 * Concrete binding for the folder item layout; both arguments go straight to the parent, nothing
 * else.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DownloadFolderItemBindingImpl extends DownloadFolderItemBinding {
    public DownloadFolderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
