/*
 * Abstract binding that declares no view fields or variables, so its protected constructor only
 * hands the component and root to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/fragment_download_list.xml. */
public abstract class FragmentDownloadListBinding extends ViewDataBinding {

    protected FragmentDownloadListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
