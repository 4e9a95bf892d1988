/*
 * Exposes the single input field of the edit-text layout and inflates that layout through
 * DataBindingUtil. The subclass constructor resolves the field by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.velrerix.ibcentralsantoandre.R;

/** The binding of layout/event_ticket_purchase_info_fields_edit_text.xml. */
public abstract class EventTicketPurchaseInfoFieldsEditTextBinding extends ViewDataBinding {
    /**
     * Final, so the reference set by the constructor is the one used for the binding's whole life.
     * It is null if the layout lacks the id.
     */
    public final android.widget.EditText eventTicketInfoFieldInput;

    protected EventTicketPurchaseInfoFieldsEditTextBinding(DataBindingComponent bindingComponent, View root, android.widget.EditText eventTicketInfoFieldInput) {
        super(bindingComponent, root);
        this.eventTicketInfoFieldInput = eventTicketInfoFieldInput;
    }

    public static EventTicketPurchaseInfoFieldsEditTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.event_ticket_purchase_info_fields_edit_text, parent, attachToParent);
    }
}
