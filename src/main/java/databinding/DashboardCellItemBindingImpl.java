/*
 * Finds the row's title and value views by id in the root and passes them in parameter order; a
 * missing id leaves that field null.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class DashboardCellItemBindingImpl extends DashboardCellItemBinding {
    public DashboardCellItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.dashboard_cell_item_title),
                root.findViewById(R.id.dashboard_cell_item_value));
    }
}
