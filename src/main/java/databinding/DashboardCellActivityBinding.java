/*
 * Exposes the dashboard cell screen's toolbar, loading bar, name text and item container as final
 * fields assigned once in the constructor. The screen reads these fields directly instead of
 * searching the layout, and the values come from the lookups that DashboardCellActivityBindingImpl
 * makes.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/dashboard_cell_activity.xml. */
public abstract class DashboardCellActivityBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ProgressBar dashboardCellLoading;
    public final TextView dashboardCellName;
    /**
     * A LinearLayout container, so child views can be added to it in code.
     */
    public final LinearLayout dashboardCellItems;

    protected DashboardCellActivityBinding(DataBindingComponent bindingComponent, View root, Toolbar toolbar, ProgressBar dashboardCellLoading, TextView dashboardCellName, LinearLayout dashboardCellItems) {
        super(bindingComponent, root);
        this.toolbar = toolbar;
        this.dashboardCellLoading = dashboardCellLoading;
        this.dashboardCellName = dashboardCellName;
        this.dashboardCellItems = dashboardCellItems;
    }
}
