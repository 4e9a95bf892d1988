/*
 * Shows the speakers of an event as text. Once both a detail view model and a lifecycle owner are
 * present, it observes the event detail and rewrites the text view on each emission. Both setters
 * call the same guarded observe step, so either may be called first.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import br.com.velrerix.domain.model.event.EventSpeaker;
import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.presentation.event.model.EventPurchaseInfoModel;
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel;

public class EventSpeakerInfoFragmentBindingImpl extends EventSpeakerInfoFragmentBinding {
    public EventSpeakerInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.event_speaker_info_text));
    }

    @Override
    public void setViewModel(Object viewModel) {
        super.setViewModel(viewModel);
        observe();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        observe();
    }

    /** The speakers of the loaded event, one a paragraph. */
    private void observe() {
        // Returns until both pieces are in place; whichever setter supplies the second piece
        // starts the observation.
        if (!(mViewModel instanceof EventDetailViewModel) || getLifecycleOwner() == null) return;
        ((EventDetailViewModel) mViewModel).eventDetail().observe(getLifecycleOwner(), resource -> {
            // Emissions whose data is not a purchase info model, null data included, leave the
            // current text unchanged.
            if (!(resource.getData() instanceof EventPurchaseInfoModel)) return;
            StringBuilder text = new StringBuilder();
            java.util.List<EventSpeaker> speakers = ((EventPurchaseInfoModel) resource.getData()).getEvent().getSpeakers();
            // Each speaker adds its name, a newline, its description and a blank line, so speakers
            // N1/D1 and N2/D2 give "N1\nD1\n\nN2\nD2\n\n".
            if (speakers != null) for (EventSpeaker s : speakers) text.append(s.getName()).append('\n').append(s.getDescription()).append("\n\n");
            // Trimming removes the trailing blank line; a null or empty speaker list leaves the
            // text empty.
            eventSpeakerInfoText.setText(text.toString().trim());
        });
    }
}
