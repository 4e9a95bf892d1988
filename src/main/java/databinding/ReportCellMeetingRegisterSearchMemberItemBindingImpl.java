/*
 * Concrete member search item binding that forwards both constructor arguments to its abstract
 * parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ReportCellMeetingRegisterSearchMemberItemBindingImpl extends ReportCellMeetingRegisterSearchMemberItemBinding {
    /**
     * Does no child view lookups.
     */
    public ReportCellMeetingRegisterSearchMemberItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
