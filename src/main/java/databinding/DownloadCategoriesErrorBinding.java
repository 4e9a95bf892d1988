/*
 * Abstract binding with no view fields or variables; its protected constructor only hands the
 * component and root view to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/download_categories_error.xml. */
public abstract class DownloadCategoriesErrorBinding extends ViewDataBinding {

    protected DownloadCategoriesErrorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
