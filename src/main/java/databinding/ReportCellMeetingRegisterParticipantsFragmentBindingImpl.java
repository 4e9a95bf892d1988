/*
 * Concrete participants fragment binding that forwards the component and root view straight to its
 * abstract parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ReportCellMeetingRegisterParticipantsFragmentBindingImpl extends ReportCellMeetingRegisterParticipantsFragmentBinding {
    /**
     * Does no child view lookups.
     */
    public ReportCellMeetingRegisterParticipantsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
