/*
 * Abstract binding base for the member search screen of meeting registration that only forwards
 * its component and root.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/report_cell_meeting_register_search_member_activity.xml. */
public abstract class ReportCellMeetingRegisterSearchMemberActivityBinding extends ViewDataBinding {

    /**
     * Protected, so instances come from the concrete subclass.
     */
    protected ReportCellMeetingRegisterSearchMemberActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
