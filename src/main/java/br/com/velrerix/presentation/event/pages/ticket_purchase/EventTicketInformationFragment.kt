/*
 * Second step of the purchase. It shares EventTicketPurchaseViewModel with the activity and
 * rebuilds one card per ticket in purchaseModels whenever they change or an upload succeeds. A
 * card either states that no holder information is needed or shows one input per info field, and
 * the field model's subclass picks the kind of input. The inputs write back into those models as
 * the user types or picks. Next only asks the view model to navigate to payment.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldChoicesModel
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldDocumentModel
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldFileModel
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldModel
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldPhoneModel
import br.com.velrerix.presentation.event.model.EventTicketPurchaseModel
import br.com.velrerix.presentation.model.Status
import databinding.EventTicketPurchaseInfoFieldsChoicesViewBinding
import databinding.EventTicketPurchaseInfoFieldsEditTextBinding
import databinding.EventTicketPurchaseInfoFieldsUploadViewBinding
import databinding.EventTicketPurchaseTicketInfoFragmentBinding
import databinding.EventTicketTypeInfoItemBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** Step two: each ticket's holder answers its type's questions, or takes the user's own data. */
class EventTicketInformationFragment : Fragment() {
    /**
     * The view model is scoped to the activity, so every purchase step reads and writes the same
     * purchase models.
     */
    private val viewModel: EventTicketPurchaseViewModel by sharedViewModel()
    private lateinit var binding: EventTicketPurchaseTicketInfoFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EventTicketPurchaseTicketInfoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.purchaseModels.observe(viewLifecycleOwner) { showTickets(it.orEmpty()) }
        // After a successful upload all cards are redrawn, so a file field shows its sent note.
        viewModel.upload.observe(viewLifecycleOwner) { if (it?.status == Status.SUCCESS) showTickets(viewModel.purchaseModels.value.orEmpty()) }
        binding.eventTicketPurchaseInfoNext.setOnClickListener {
            viewModel.navigate(EventTicketPurchaseNavigationOptions.PAYMENT_FRAGMENT, null)
        }
    }

    /**
     * Everything is removed and built again, so this can run any time. The answers survive because
     * they live in the models, not in the views.
     */
    private fun showTickets(tickets: List<EventTicketPurchaseModel>) {
        val container = binding.eventTicketPurchaseInfoTickets
        container.removeAllViews()
        tickets.forEach { ticket ->
            val item = EventTicketTypeInfoItemBinding.inflate(layoutInflater, container, true)
            // The format arguments are, in order, the ticket's position, the total count and the
            // type's name.
            item.eventTicketInfoTitle.text = getString(R.string.event_ticket_purchase_ticket_title, ticket.ticketIndex, ticket.totalTickets, ticket.eventTicketType.name.orEmpty())
            // A type that asks no holder information gets no fields and no use-mine button.
            // return@forEach moves on to the next ticket.
            if (!ticket.ticketHolderInfo) {
                item.eventTicketInfoUseMine.visibility = View.GONE
                item.eventTicketInfoFields.addView(TextView(requireContext()).apply { setText(R.string.event_ticket_purchase_no_holder_info) })
                return@forEach
            }
            // The button shows only when a user is loaded, since useMyInformation fills answers
            // from that user.
            item.eventTicketInfoUseMine.visibility = if (viewModel.userState.value != null) View.VISIBLE else View.GONE
            item.eventTicketInfoUseMine.setOnClickListener {
                // After filling, every card is redrawn so the inputs show the new values.
                ticket.useMyInformation(viewModel.userState.value)
                showTickets(tickets)
            }
            ticket.infoFields?.forEach { field -> addField(item.eventTicketInfoFields, field) }
        }
    }

    /**
     * For example, a required field labelled Name reads "Name *". A null label gives " *".
     */
    private fun label(field: EventTicketInfoFieldModel) = field.field.label.orEmpty() + if (field.field.required) " *" else ""

    private fun addField(container: ViewGroup, field: EventTicketInfoFieldModel) {
        when (field) {
            is EventTicketInfoFieldChoicesModel -> {
                val view = EventTicketPurchaseInfoFieldsChoicesViewBinding.inflate(layoutInflater, container, true)
                view.eventTicketInfoFieldLabel.text = label(field)
                // Each choice gets one radio button, checked when its id matches the selected
                // choice's id. A null choices list adds none.
                field.field.choices?.forEach { choice ->
                    val button = RadioButton(requireContext()).apply {
                        text = choice.label
                        isChecked = field.id == choice.id
                    }
                    // Only a button becoming checked writes the selection; a button being
                    // unchecked changes nothing.
                    button.setOnCheckedChangeListener { _, checked -> if (checked) field.selected = choice }
                    view.eventTicketInfoFieldChoices.addView(button)
                }
            }
            is EventTicketInfoFieldFileModel -> {
                val view = EventTicketPurchaseInfoFieldsUploadViewBinding.inflate(layoutInflater, container, true)
                // A non-null value, the sent file, adds a second line with the sent note.
                view.eventTicketInfoFieldLabel.text = label(field) + if (field.value != null) "\n" + getString(R.string.event_ticket_purchase_file_sent) else ""
                view.eventTicketInfoFieldUpload.setOnClickListener {
                    // The field model travels as the navigation payload.
                    viewModel.navigate(EventTicketPurchaseNavigationOptions.PICK_FILE, field)
                }
            }
            else -> {
                val input = EventTicketPurchaseInfoFieldsEditTextBinding.inflate(layoutInflater, container, true).eventTicketInfoFieldInput
                input.hint = label(field)
                // Phone gets the phone keyboard, CPF and RG the number keyboard, and every other
                // kind, such as email or date, plain text.
                input.inputType = when (field) {
                    is EventTicketInfoFieldPhoneModel -> InputType.TYPE_CLASS_PHONE
                    is EventTicketInfoFieldDocumentModel -> InputType.TYPE_CLASS_NUMBER
                    else -> InputType.TYPE_CLASS_TEXT
                }
                // A value that isn't a String shows as an empty box.
                input.setText(field.value as? String)
                // The watcher is added after setText, so filling in the stored value doesn't
                // trigger a write.
                input.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // Each edit stores the whole text. A cleared box stores "", which isFilled
                        // counts as unanswered for a required field.
                        field.value = s?.toString()
                    }
                })
            }
        }
    }
}
