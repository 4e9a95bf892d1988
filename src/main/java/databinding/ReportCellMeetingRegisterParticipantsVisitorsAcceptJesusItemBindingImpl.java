/*
 * Concrete binding for the accept-Jesus participant and visitor item whose constructor only calls
 * the abstract parent with both arguments.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ReportCellMeetingRegisterParticipantsVisitorsAcceptJesusItemBindingImpl extends ReportCellMeetingRegisterParticipantsVisitorsAcceptJesusItemBinding {
    /**
     * Holds no child view references.
     */
    public ReportCellMeetingRegisterParticipantsVisitorsAcceptJesusItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
