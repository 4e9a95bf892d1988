/*
 * Concrete observation fragment binding whose constructor passes both arguments unchanged to the
 * abstract parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ReportCellMeetingRegisterObservationFragmentBindingImpl extends ReportCellMeetingRegisterObservationFragmentBinding {
    /**
     * Keeps no view references of its own.
     */
    public ReportCellMeetingRegisterObservationFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
