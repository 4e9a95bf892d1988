/*
 * Abstract binding base for a member search result item that declares no view fields and offers no
 * inflate helper.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/report_cell_meeting_register_search_member_item.xml. */
public abstract class ReportCellMeetingRegisterSearchMemberItemBinding extends ViewDataBinding {

    /**
     * Only a subclass reaches this, forwarding its component and root.
     */
    protected ReportCellMeetingRegisterSearchMemberItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
