/*
 * Abstract binding holding no view references or variables; construction only forwards the
 * component and root view upward.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/download_rating_item.xml. */
public abstract class DownloadRatingItemBinding extends ViewDataBinding {

    protected DownloadRatingItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
