package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class DashboardCellActivityBindingImpl extends DashboardCellActivityBinding {
    public DashboardCellActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
