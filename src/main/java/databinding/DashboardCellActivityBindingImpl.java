/*
 * Looks up the four views by id in the root and passes them in parameter order; an id missing from
 * the layout leaves that field null.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class DashboardCellActivityBindingImpl extends DashboardCellActivityBinding {
    public DashboardCellActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.dashboard_cell_loading),
                root.findViewById(R.id.dashboard_cell_name),
                root.findViewById(R.id.dashboard_cell_items));
    }
}
