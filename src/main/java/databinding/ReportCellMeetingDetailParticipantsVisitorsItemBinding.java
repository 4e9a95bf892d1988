/*
 * Abstract binding base for a participant or visitor item on the meeting detail screen that only
 * forwards its component and root.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/report_cell_meeting_detail_participants_visitors_item.xml. */
public abstract class ReportCellMeetingDetailParticipantsVisitorsItemBinding extends ViewDataBinding {

    /**
     * Protected, so instances are made through the concrete subclass.
     */
    protected ReportCellMeetingDetailParticipantsVisitorsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
