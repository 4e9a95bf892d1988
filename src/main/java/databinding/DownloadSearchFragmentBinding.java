/*
 * Abstract binding with no view fields or variables; its protected constructor just hands the
 * component and root to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/download_search_fragment.xml. */
public abstract class DownloadSearchFragmentBinding extends ViewDataBinding {

    protected DownloadSearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
