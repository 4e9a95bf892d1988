/*
 * Abstract binding with no view fields or variables; its protected constructor gives the component
 * and root view to ViewDataBinding and nothing more.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/download_folder_content_fragment.xml. */
public abstract class DownloadFolderContentFragmentBinding extends ViewDataBinding {

    protected DownloadFolderContentFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
