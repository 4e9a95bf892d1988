/*
 * Abstract binding base for the participants fragment of meeting registration that declares no
 * view fields or inflate helper.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/report_cell_meeting_register_participants_fragment.xml. */
public abstract class ReportCellMeetingRegisterParticipantsFragmentBinding extends ViewDataBinding {

    /**
     * Reached only through a subclass, which forwards its arguments here.
     */
    protected ReportCellMeetingRegisterParticipantsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
