/*
 * Payment step. The fragment writes a summary of the selected tickets and their total, shows only
 * the methods the event allows, and swaps a child form for the method chosen. Card and billet go
 * through EventTicketPaymentFormFragment, a PaymentFragment fixed to the tickets' total. PIX is
 * paid at once with a button. Both paths call buyTicket on the shared view model with the host
 * activity's captcha token.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.models.PaymentData
import br.com.velrerix.models.PaymentOptions
import br.com.velrerix.models.PaymentType
import br.com.velrerix.models.PaymentWizard
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.payment.CreditCardsOptionsAdapter
import br.com.velrerix.presentation.payment.PaymentFragment
import databinding.EventTicketPurchasePaymentFragmentBinding
import model.TicketPayment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import repository.CreditCardRepository

/** Step three: the tickets chosen and their total, then card, billet or PIX as the event allows. */
class EventTicketPaymentFragment : Fragment() {
    private val viewModel: EventTicketPurchaseViewModel by sharedViewModel()
    private lateinit var binding: EventTicketPurchasePaymentFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EventTicketPurchasePaymentFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The summary reads the current values once, when the view is created; later changes don't
        // redraw it.
        val selected = viewModel.selectedTickets.value.orEmpty().joinToString("\n") { it.label }
        binding.eventTicketPurchaseSummary.text = selected + "\n" + getString(R.string.event_ticket_purchase_total, viewModel.totalTicketsPrice.value.toString())
        // The event's method names are matched against "credit", "billet" and "pix". A missing
        // list hides all three options.
        val methods = viewModel.purchaseInfo.value?.event?.payment?.methods.orEmpty()
        binding.eventTicketPurchaseMethodCard.visibility = if ("credit" in methods) View.VISIBLE else View.GONE
        binding.eventTicketPurchaseMethodBillet.visibility = if ("billet" in methods) View.VISIBLE else View.GONE
        binding.eventTicketPurchaseMethodPix.visibility = if ("pix" in methods) View.VISIBLE else View.GONE
        binding.eventTicketPurchaseMethods.setOnCheckedChangeListener { _, checked ->
            binding.eventTicketPurchasePayPix.visibility = if (checked == R.id.event_ticket_purchase_method_pix) View.VISIBLE else View.GONE
            val form = childFragmentManager.findFragmentById(R.id.event_ticket_purchase_payment_form)
            // Card and billet each swap in a fresh form. Any other id, PIX or a cleared group,
            // removes whatever form is present. commitNow applies the change at once, before the
            // next check looks the form up.
            when (checked) {
                R.id.event_ticket_purchase_method_card -> showForm(PaymentType.CREDI_CARD)
                R.id.event_ticket_purchase_method_billet -> showForm(PaymentType.BILLET)
                else -> form?.let { childFragmentManager.beginTransaction().remove(it).commitNow() }
            }
        }
        binding.eventTicketPurchasePayPix.setOnClickListener {
            // PIX carries no payment data. The cast requires the host to be
            // EventTicketPurchaseActivity.
            viewModel.buyTicket(TicketPayment("pix", null), (requireActivity() as EventTicketPurchaseActivity).captchaToken)
        }
    }

    private fun showForm(type: PaymentType) {
        childFragmentManager.beginTransaction()
            .replace(R.id.event_ticket_purchase_payment_form, EventTicketPaymentFormFragment.newInstance(type))
            .commitNow()
    }
}

/** The payment form (card or billet) for the tickets' total, which cannot be changed. */
class EventTicketPaymentFormFragment : PaymentFragment() {
    private val viewModel: EventTicketPurchaseViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The payment type comes from the arguments set by newInstance; requireArguments throws if
        // the fragment was built without them.
        wizard = PaymentWizard(PaymentOptions(true, true)).apply { paymentType = requireArguments().getSerializable(ARG_TYPE) as PaymentType }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping a card makes it the selected card.
        cardsAdapter = CreditCardsOptionsAdapter { position, _ -> selectedCard = cardsAdapter.selectCard(position) }
        mRcvCards.setLayoutManager(LinearLayoutManager(requireContext()))
        mRcvCards.setAdapter(cardsAdapter)
        // Billet only adjusts the CPF visibility. Card gets installment options and the user's
        // saved cards when a userId exists.
        if (PaymentType.BILLET == wizard.paymentType) {
            updateCpfVisibility()
        } else {
            // Three options: the in-cash hint for 1, then the times hint formatted with 2 and with
            // 3.
            installmentOptions = (1..3).map { if (it == 1) getString(R.string.payment_hint_in_cash) else getString(R.string.payment_hint_times, it) }.toTypedArray()
            userId?.let { cardsAdapter.setCards(CreditCardRepository.getAll(it)) }
        }
        // The amount is the tickets' total, in cents for the money mask.
        mEdtAmount.setText(viewModel.totalTicketsPrice.value?.amount?.movePointRight(2)?.toBigInteger()?.toString())
        // For example, a total of 45.50 is written as "4550" above. Disabling the box keeps the
        // amount equal to the tickets' total.
        mEdtAmount.isEnabled = false
        // The progress dialog closes once the purchase state leaves loading, on either success or
        // error.
        viewModel.buyTicketState.observe(viewLifecycleOwner) { if (it != null && it.status != Status.LOADING) dismissProgressDialog() }
    }

    override fun submitPayment(paymentData: PaymentData) {
        // The form's own type and data go into TicketPayment, together with the activity's captcha
        // token.
        viewModel.buyTicket(TicketPayment(paymentData.type, paymentData), (requireActivity() as EventTicketPurchaseActivity).captchaToken)
    }

    companion object {
        private const val ARG_TYPE = "ARG_PAYMENT_TYPE"

        /**
         * Keeping the type in the arguments lets it survive recreation, because the fragment
         * manager restores the arguments.
         */
        fun newInstance(type: PaymentType) = EventTicketPaymentFormFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_TYPE, type) }
        }
    }
}
