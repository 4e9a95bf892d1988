/*
 * Concrete contact binding that finds its four views by id and, when given an event contact,
 * copies its cellphone and WhatsApp values into the two text views.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;

public class EventContactFragmentBindingImpl extends EventContactFragmentBinding {
    public EventContactFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.country_code_picker),
                root.findViewById(R.id.phone_edit_text),
                root.findViewById(R.id.event_contact_cellphone_text_view),
                root.findViewById(R.id.event_contact_whatsapp_text_view));
    }

    /** The contact's numbers as they come; the screen formats those with a country code. */
    @Override
    public void setEvent(Object event) {
        super.setEvent(event);
        // Any other object, null included, is stored but leaves the text views as they were.
        if (!(event instanceof br.com.velrerix.domain.model.event.EventContact)) return;
        br.com.velrerix.domain.model.event.EventContact contact = (br.com.velrerix.domain.model.event.EventContact) event;
        // Values are set as given; neither the picker nor the phone input is consulted.
        eventContactCellphoneTextView.setText(contact.getCellphone());
        eventContactWhatsappTextView.setText(contact.getWhatsapp());
    }
}
