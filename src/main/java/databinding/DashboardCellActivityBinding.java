package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/dashboard_cell_activity.xml. */
public abstract class DashboardCellActivityBinding extends ViewDataBinding {

    protected DashboardCellActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
