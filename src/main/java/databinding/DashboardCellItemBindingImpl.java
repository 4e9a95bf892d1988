package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DashboardCellItemBindingImpl extends DashboardCellItemBinding {
    public DashboardCellItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
