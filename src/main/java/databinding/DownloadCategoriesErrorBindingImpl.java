/*
 * Concrete binding for the categories error layout; both constructor arguments pass up unchanged
 * and nothing is bound.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DownloadCategoriesErrorBindingImpl extends DownloadCategoriesErrorBinding {
    public DownloadCategoriesErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
