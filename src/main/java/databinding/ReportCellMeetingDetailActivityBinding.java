/*
 * Abstract binding base for the meeting detail screen that keeps nothing beyond what
 * ViewDataBinding stores.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/report_cell_meeting_detail_activity.xml. */
public abstract class ReportCellMeetingDetailActivityBinding extends ViewDataBinding {

    /**
     * Only subclasses call this, forwarding both arguments unchanged.
     */
    protected ReportCellMeetingDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
