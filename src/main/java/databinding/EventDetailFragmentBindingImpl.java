/*
 * Concrete detail binding that, given purchase info, builds one summary string from the event's
 * fields and writes it to the info text view; banner, tags and buttons are left as found.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.event.model.EventPurchaseInfoModel;
import model.EventModel;

public class EventDetailFragmentBindingImpl extends EventDetailFragmentBinding {
    public EventDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.event_detail_cover_banner_view),
                root.findViewById(R.id.event_detail_small_groups_component),
                root.findViewById(R.id.event_detail_info),
                root.findViewById(R.id.primary_action_button),
                root.findViewById(R.id.secondary_action_button),
                root.findViewById(R.id.tertiary_action_button));
    }

    /** The event's title, start, place, category, price and description. */
    @Override
    public void setInfo(Object info) {
        super.setInfo(info);
        // Other types, or null, are stored but change no view.
        if (!(info instanceof EventPurchaseInfoModel)) return;
        EventModel event = ((EventPurchaseInfoModel) info).getEvent();
        // A null or zero price shows the free label; otherwise the pt-BR locale formats two
        // decimals with a comma, so 25.5 gives "R$ 25,50".
        String price = event.getPrice() == null || event.getPrice() == 0
                ? getRoot().getContext().getString(R.string.event_detail_free)
                : String.format(java.util.Locale.forLanguageTag("pt-BR"), "R$ %.2f", event.getPrice());
        // The six values fill the format string's placeholders in this order: title, start, place,
        // category, price, description.
        eventDetailInfo.setText(getRoot().getContext().getString(R.string.event_detail_info_format,
                event.getTitle(), event.getStartText(), event.getPlace(), event.getCategoryName(), price, event.getDescription()));
    }
}
