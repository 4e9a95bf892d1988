/*
 * Concrete binding for the download home activity layout; it forwards its arguments and binds
 * nothing.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DownloadHomeActivityBindingImpl extends DownloadHomeActivityBinding {
    public DownloadHomeActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
