/*
 * Concrete meeting detail binding whose constructor does nothing but call the abstract parent with
 * both arguments.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ReportCellMeetingDetailActivityBindingImpl extends ReportCellMeetingDetailActivityBinding {
    /**
     * Holds no child view references.
     */
    public ReportCellMeetingDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
