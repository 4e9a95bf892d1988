/*
 * Abstract binding base for the meeting cancel screen that only forwards its component and root to
 * ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/report_cell_meeting_cancel_activity.xml. */
public abstract class ReportCellMeetingCancelActivityBinding extends ViewDataBinding {

    /**
     * Protected so construction goes through the Impl subclass.
     */
    protected ReportCellMeetingCancelActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
