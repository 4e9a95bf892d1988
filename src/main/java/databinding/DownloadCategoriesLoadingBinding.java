/*
 * Abstract binding that declares no views or variables; the protected constructor only forwards
 * the component and root view to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/download_categories_loading.xml. */
public abstract class DownloadCategoriesLoadingBinding extends ViewDataBinding {

    protected DownloadCategoriesLoadingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
