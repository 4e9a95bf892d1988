/*
 * Abstract binding that holds no views or variables; the constructor only forwards the component
 * and root view.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/download_view_error.xml. */
public abstract class DownloadViewErrorBinding extends ViewDataBinding {

    protected DownloadViewErrorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
