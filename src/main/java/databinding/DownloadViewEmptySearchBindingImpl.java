/*
 * Concrete binding for the empty search view layout; it forwards its arguments and binds nothing.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DownloadViewEmptySearchBindingImpl extends DownloadViewEmptySearchBinding {
    public DownloadViewEmptySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
