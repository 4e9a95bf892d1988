/*
 * Abstract binding without view fields or variables; construction just passes the component and
 * root view on to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/download_detail_activity.xml. */
public abstract class DownloadDetailActivityBinding extends ViewDataBinding {

    protected DownloadDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
