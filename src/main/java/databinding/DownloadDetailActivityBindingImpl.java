/*
 * Concrete binding for the download detail activity layout; the constructor forwards its arguments
 * and binds nothing.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DownloadDetailActivityBindingImpl extends DownloadDetailActivityBinding {
    public DownloadDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
