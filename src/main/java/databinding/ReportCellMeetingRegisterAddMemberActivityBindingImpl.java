/*
 * Concrete add-member binding that forwards the component and root view to its abstract parent and
 * adds no fields.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ReportCellMeetingRegisterAddMemberActivityBindingImpl extends ReportCellMeetingRegisterAddMemberActivityBinding {
    /**
     * Holds no child view references.
     */
    public ReportCellMeetingRegisterAddMemberActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
