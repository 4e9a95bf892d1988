/*
 * Concrete binding for the download search fragment layout; it forwards its arguments and wires
 * nothing.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DownloadSearchFragmentBindingImpl extends DownloadSearchFragmentBinding {
    public DownloadSearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
