package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/dashboard_cell_item.xml. */
public abstract class DashboardCellItemBinding extends ViewDataBinding {

    protected DashboardCellItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
