/*
 * Concrete member search screen binding whose constructor passes both arguments straight to the
 * abstract parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ReportCellMeetingRegisterSearchMemberActivityBindingImpl extends ReportCellMeetingRegisterSearchMemberActivityBinding {
    /**
     * Keeps no view references of its own.
     */
    public ReportCellMeetingRegisterSearchMemberActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
