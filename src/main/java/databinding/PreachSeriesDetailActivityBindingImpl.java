/*
 * Concrete series detail activity binding whose constructor passes the component and root
 * unchanged to the parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PreachSeriesDetailActivityBindingImpl extends PreachSeriesDetailActivityBinding {
    public PreachSeriesDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
