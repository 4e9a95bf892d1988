/*
 * Concrete binding for the empty view layout; both arguments go straight to the parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DownloadViewEmptyBindingImpl extends DownloadViewEmptyBinding {
    public DownloadViewEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
