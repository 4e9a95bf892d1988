/*
 * Concrete binding for the categories loading layout; it forwards its arguments and adds no view
 * wiring.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DownloadCategoriesLoadingBindingImpl extends DownloadCategoriesLoadingBinding {
    public DownloadCategoriesLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
