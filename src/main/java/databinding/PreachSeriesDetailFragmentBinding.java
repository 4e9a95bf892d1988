/*
 * Typed binding for the preach series detail fragment layout. It declares no view fields, so
 * callers use the inherited root.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/preach_series_detail_fragment.xml. */
public abstract class PreachSeriesDetailFragmentBinding extends ViewDataBinding {

    protected PreachSeriesDetailFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
