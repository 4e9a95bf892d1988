/*
 * Abstract binding that declares no views or variables; the constructor only forwards the
 * component and root view.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/download_list_item.xml. */
public abstract class DownloadListItemBinding extends ViewDataBinding {

    protected DownloadListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
