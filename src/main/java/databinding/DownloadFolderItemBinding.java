/*
 * Abstract binding that holds no view references or variables; the constructor only passes the
 * component and root view upward.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/download_folder_item.xml. */
public abstract class DownloadFolderItemBinding extends ViewDataBinding {

    protected DownloadFolderItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
