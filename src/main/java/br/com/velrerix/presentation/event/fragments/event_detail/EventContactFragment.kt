/*
 * Shows an event's contact details from the detail view model shared with the activity, formatting
 * phone numbers through a country code picker. onViewCreated links the picker to a phone edit
 * text, then observes eventDetail. Each successful update binds the contact model. Cellphone and
 * WhatsApp numbers containing "+" go through the picker, and the formatted text is copied into
 * their own TextViews.
 */
package br.com.velrerix.presentation.event.fragments.event_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.velrerix.presentation.event.model.EventPurchaseInfoModel
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import br.com.velrerix.presentation.model.Status
import databinding.EventContactFragmentBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import resource.Resource

class EventContactFragment : Fragment() {

    /**
     * Koin's sharedViewModel returns the activity-scoped instance, so this fragment reads the same
     * eventDetail data as its sibling fragments.
     */
    private val viewModel: EventDetailViewModel by sharedViewModel()

    lateinit var binding: EventContactFragmentBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = EventContactFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before any setPhoneNumber call, since the picker writes the number into
        // the linked edit text that setPhoneNumber reads back.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneEditText)

        viewModel.eventDetail().observe(viewLifecycleOwner, ::onEventDetailUpdated)
    }

    private fun onEventDetailUpdated(resource: Resource<*>) {
        // Loading and error updates are ignored, so the view keeps whatever it last showed.
        if (resource.status != Status.SUCCESS) return

        val eventDetailInfo = resource.data as? EventPurchaseInfoModel ?: return

        binding.event = eventDetailInfo.contactEvent

        // Only numbers that carry a country code are formatted through the picker
        eventDetailInfo.contactEvent.cellphone
                ?.takeIf { it.contains("+") }
                ?.let { setPhoneNumber(it, binding.eventContactCellphoneTextView) }

        eventDetailInfo.contactEvent.whatsapp
                ?.takeIf { it.contains("+") }
                ?.let { setPhoneNumber(it, binding.eventContactWhatsappTextView) }
    }

    /**
     * Works by side effect: the picker parses the number and writes it into phoneEditText, and
     * that text is copied out. The same edit text is reused for both numbers, so each result is
     * copied before the next call overwrites it.
     */
    private fun setPhoneNumber(number: String, textView: TextView){
        binding.countryCodePicker.setFullNumber(number)
        textView.text = binding.phoneEditText.text.toString()
    }
}
