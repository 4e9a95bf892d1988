/*
 * Abstract binding without view fields or variables; its protected constructor passes the
 * component and root view to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/download_list_item_resumed.xml. */
public abstract class DownloadListItemResumedBinding extends ViewDataBinding {

    protected DownloadListItemResumedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
