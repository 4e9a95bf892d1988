/*
 * Gives typed access to a label and an upload button from the upload layout. It inflates that
 * layout through DataBindingUtil, and the subclass constructor resolves both by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/event_ticket_purchase_info_fields_upload_view.xml. */
public abstract class EventTicketPurchaseInfoFieldsUploadViewBinding extends ViewDataBinding {
    public final android.widget.TextView eventTicketInfoFieldLabel;
    /**
     * Set once in the constructor. It is null if the layout lacks its id, so any listener attached
     * to it needs that id present.
     */
    public final android.widget.Button eventTicketInfoFieldUpload;

    protected EventTicketPurchaseInfoFieldsUploadViewBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView eventTicketInfoFieldLabel, android.widget.Button eventTicketInfoFieldUpload) {
        super(bindingComponent, root);
        this.eventTicketInfoFieldLabel = eventTicketInfoFieldLabel;
        this.eventTicketInfoFieldUpload = eventTicketInfoFieldUpload;
    }

    /**
     * attachToParent decides whether the inflated root joins parent right away or is returned
     * unattached.
     */
    public static EventTicketPurchaseInfoFieldsUploadViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.event_ticket_purchase_info_fields_upload_view, parent, attachToParent);
    }
}
