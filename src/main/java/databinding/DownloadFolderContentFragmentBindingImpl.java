/*
 * Concrete binding for the folder content fragment layout; its constructor forwards both arguments
 * and wires no views.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DownloadFolderContentFragmentBindingImpl extends DownloadFolderContentFragmentBinding {
    public DownloadFolderContentFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
