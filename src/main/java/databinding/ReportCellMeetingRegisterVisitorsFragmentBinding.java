/*
 * Abstract binding base for the visitors fragment of meeting registration that only forwards its
 * component and root to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout/report_cell_meeting_register_visitors_fragment.xml. */
public abstract class ReportCellMeetingRegisterVisitorsFragmentBinding extends ViewDataBinding {

    /**
     * Protected so construction goes through the Impl subclass.
     */
    protected ReportCellMeetingRegisterVisitorsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
