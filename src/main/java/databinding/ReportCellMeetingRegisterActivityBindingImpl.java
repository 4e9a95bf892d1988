/*
 * Concrete meeting register binding whose constructor just calls the abstract parent with both
 * arguments.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ReportCellMeetingRegisterActivityBindingImpl extends ReportCellMeetingRegisterActivityBinding {
    /**
     * Does no child view lookups.
     */
    public ReportCellMeetingRegisterActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
