/*
 * Concrete binding for the detail screen's participant and visitor item that forwards both
 * arguments to its abstract parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ReportCellMeetingDetailParticipantsVisitorsItemBindingImpl extends ReportCellMeetingDetailParticipantsVisitorsItemBinding {
    /**
     * Keeps no view references of its own.
     */
    public ReportCellMeetingDetailParticipantsVisitorsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
