/*
 * Abstract binding that exposes no views and stores no variables; its protected constructor only
 * forwards the component and root view upward.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/download_folder_content_activity.xml. */
public abstract class DownloadFolderContentActivityBinding extends ViewDataBinding {

    protected DownloadFolderContentActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
