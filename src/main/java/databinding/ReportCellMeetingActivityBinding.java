/*
 * Abstract binding base for the cell meeting report screen that declares no view fields and offers
 * no inflate helper.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/report_cell_meeting_activity.xml. */
public abstract class ReportCellMeetingActivityBinding extends ViewDataBinding {

    /**
     * Reached only through a subclass, which passes its arguments on unchanged.
     */
    protected ReportCellMeetingActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
