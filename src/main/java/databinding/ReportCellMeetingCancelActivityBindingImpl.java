/*
 * Concrete meeting cancel binding that passes the component and root view straight to its abstract
 * parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ReportCellMeetingCancelActivityBindingImpl extends ReportCellMeetingCancelActivityBinding {
    /**
     * Does no child view lookups.
     */
    public ReportCellMeetingCancelActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
