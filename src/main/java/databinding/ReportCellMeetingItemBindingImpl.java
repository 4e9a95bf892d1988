/*
 * Concrete cell meeting item binding that passes the component and root view unchanged to its
 * parent.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ReportCellMeetingItemBindingImpl extends ReportCellMeetingItemBinding {
    /**
     * Adds no state of its own.
     */
    public ReportCellMeetingItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
