/*
 * Abstract binding base for the meeting register screen that only forwards its component and root
 * to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/report_cell_meeting_register_activity.xml. */
public abstract class ReportCellMeetingRegisterActivityBinding extends ViewDataBinding {

    /**
     * Protected so only subclasses such as the Impl class construct it.
     */
    protected ReportCellMeetingRegisterActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
