/*
 * Concrete visitors fragment binding whose constructor does nothing beyond calling the parent with
 * both arguments.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ReportCellMeetingRegisterVisitorsFragmentBindingImpl extends ReportCellMeetingRegisterVisitorsFragmentBinding {
    /**
     * Holds no child view references.
     */
    public ReportCellMeetingRegisterVisitorsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
