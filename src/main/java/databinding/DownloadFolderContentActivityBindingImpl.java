/*
 * Concrete binding for the folder content activity layout; it only forwards the component and root
 * to its parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DownloadFolderContentActivityBindingImpl extends DownloadFolderContentActivityBinding {
    public DownloadFolderContentActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
