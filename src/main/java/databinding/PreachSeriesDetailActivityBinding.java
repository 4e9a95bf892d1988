/*
 * Typed binding for the preach series detail activity layout, with no view fields beyond the
 * inherited root view.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/preach_series_detail_activity.xml. */
public abstract class PreachSeriesDetailActivityBinding extends ViewDataBinding {

    protected PreachSeriesDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
