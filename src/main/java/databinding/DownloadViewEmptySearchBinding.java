/*
 * Abstract binding without view fields or variables; its protected constructor forwards the
 * component and root view to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/download_view_empty_search.xml. */
public abstract class DownloadViewEmptySearchBinding extends ViewDataBinding {

    protected DownloadViewEmptySearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
