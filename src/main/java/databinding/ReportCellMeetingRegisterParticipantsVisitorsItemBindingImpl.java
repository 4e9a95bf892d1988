/*
 * Concrete participant and visitor item binding that forwards the component and root view to its
 * abstract parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ReportCellMeetingRegisterParticipantsVisitorsItemBindingImpl extends ReportCellMeetingRegisterParticipantsVisitorsItemBinding {
    /**
     * Adds no state of its own.
     */
    public ReportCellMeetingRegisterParticipantsVisitorsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
