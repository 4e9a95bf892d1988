/*
 * Abstract binding base for the add-member screen of meeting registration that stores nothing
 * beyond what ViewDataBinding keeps.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/report_cell_meeting_register_add_member_activity.xml. */
public abstract class ReportCellMeetingRegisterAddMemberActivityBinding extends ViewDataBinding {

    /**
     * Only subclasses call this; both arguments go straight to the parent.
     */
    protected ReportCellMeetingRegisterAddMemberActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
