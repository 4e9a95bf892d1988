/*
 * Concrete cell meeting report binding whose constructor only calls the parent with both
 * arguments.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ReportCellMeetingActivityBindingImpl extends ReportCellMeetingActivityBinding {
    /**
     * Adds no state of its own.
     */
    public ReportCellMeetingActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
