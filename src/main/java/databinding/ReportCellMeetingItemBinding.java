/*
 * Abstract binding base for a cell meeting list item that declares no view fields and offers no
 * inflate helper.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/report_cell_meeting_item.xml. */
public abstract class ReportCellMeetingItemBinding extends ViewDataBinding {

    /**
     * Only a subclass reaches this constructor.
     */
    protected ReportCellMeetingItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
