/*
 * Abstract binding that declares no views or variables; the constructor only passes the component
 * and root view on.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/download_view_empty.xml. */
public abstract class DownloadViewEmptyBinding extends ViewDataBinding {

    protected DownloadViewEmptyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
