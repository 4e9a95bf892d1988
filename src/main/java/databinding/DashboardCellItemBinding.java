/*
 * Exposes a dashboard cell row's title and value texts as final fields, and offers a static
 * inflate for building rows.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/dashboard_cell_item.xml. */
public abstract class DashboardCellItemBinding extends ViewDataBinding {
    public final TextView dashboardCellItemTitle;
    public final TextView dashboardCellItemValue;

    protected DashboardCellItemBinding(DataBindingComponent bindingComponent, View root, TextView dashboardCellItemTitle, TextView dashboardCellItemValue) {
        super(bindingComponent, root);
        this.dashboardCellItemTitle = dashboardCellItemTitle;
        this.dashboardCellItemValue = dashboardCellItemValue;
    }

    /**
     * Inflates dashboard_cell_item through DataBindingUtil, which returns the binding registered
     * for that layout; with attachToParent false the row is built but the caller must add
     * getRoot() to a parent itself.
     */
    public static DashboardCellItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dashboard_cell_item, parent, attachToParent);
    }
}
