/*
 * Abstract binding with no view fields or variables; its protected constructor just forwards the
 * component and root view to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/download_home_activity.xml. */
public abstract class DownloadHomeActivityBinding extends ViewDataBinding {

    protected DownloadHomeActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
