/*
 * Abstract binding base for the observation fragment of meeting registration that only forwards
 * its component and root.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/report_cell_meeting_register_observation_fragment.xml. */
public abstract class ReportCellMeetingRegisterObservationFragmentBinding extends ViewDataBinding {

    /**
     * Protected, so construction goes through the concrete subclass.
     */
    protected ReportCellMeetingRegisterObservationFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
