/*
 * Adapts PaymentFragment to donations: the wizard, the donation type id and an optional amount
 * come from the arguments written by newInstance. A billet shows the CPF field, while a card gets
 * installment labels for 1 to 3 and the user's saved cards. On submit, the form's PaymentData is
 * placed in the activity-scoped PaymentViewModel and sent either through DonationsActivity or
 * directly with the type id. The fragment observes that view model's payment result, opening the
 * billet success screen on success or showing the error text otherwise.
 */
package br.com.velrerix.presentation.donation.options

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.models.PaymentData
import br.com.velrerix.models.PaymentType
import br.com.velrerix.models.PaymentWizard
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.payment.CreditCardsOptionsAdapter
import br.com.velrerix.presentation.payment.PaymentBilletSuccessActivity
import br.com.velrerix.presentation.payment.PaymentFragment
import br.com.velrerix.presentation.paymentnew.fragments.PaymentRepository
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import repository.PaymentDataSource
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import repository.CreditCardRepository
import util.ToastHelper

/**
 * The payment form of a donation: the user's saved cards (or the CPF for a billet), then the
 * donation is sent through the activity's PaymentViewModel (in DonationsActivity, through the
 * donation being given). A billet opens its issued screen; a
 * refused card shows the backend's message.
 */
class DonationPaymentFragment : PaymentFragment() {

    /**
     * sharedViewModel scopes the instance to the activity, so other users of the host's
     * PaymentViewModel see the same payment data and result; the parameters are used only when
     * Koin first creates it.
     */
    private val paymentViewModel: PaymentViewModel by sharedViewModel { parametersOf(null, PaymentRepository(PaymentDataSource())) }

    private val donationTypeId: Long get() = requireArguments().getLong(ARG_DONATION_TYPE_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The wizard is read back from the arguments, so it is available again after the fragment
        // is recreated.
        wizard = requireArguments().getSerializable(ARG_PAYMENT_WIZARD) as PaymentWizard
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each tap keeps the card returned by selectCard as the one to pay with.
        cardsAdapter = CreditCardsOptionsAdapter { position, _ -> selectedCard = cardsAdapter.selectCard(position) }
        mRcvCards.setLayoutManager(LinearLayoutManager(requireContext()))
        mRcvCards.setAdapter(cardsAdapter)
        // The amount field takes cents as digits: 25.5 becomes 2550. Math.round guards against
        // floating-point error, since 19.99 * 100 is 1998.9999… and rounds to 1999.
        if (requireArguments().containsKey(ARG_AMOUNT)) mEdtAmount.setText(Math.round(requireArguments().getDouble(ARG_AMOUNT) * 100).toString())
        if (PaymentType.BILLET == wizard.paymentType) {
            updateCpfVisibility()
        } else {
            // Labels for 1 to 3 installments: the first is the in-cash text, and 2 and 3 are
            // formatted into the times text.
            installmentOptions = (1..3).map { if (it == 1) getString(R.string.payment_hint_in_cash) else getString(R.string.payment_hint_times, it) }.toTypedArray()
            // Saved cards are loaded only when a user id is present.
            userId?.let { cardsAdapter.setCards(CreditCardRepository.getAll(it)) }
        }
        paymentViewModel.payment.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.LOADING) return@observe
            dismissProgressDialog()
            if (resource.status == Status.SUCCESS) {
                // A success result is treated as an issued billet, and its digits and amount go to
                // the success screen.
                val billet = resource.data!!
                PaymentBilletSuccessActivity.start(
                    requireContext(), getString(R.string.donation_billet_title), getString(R.string.donation_billet_message),
                    billet.digits, billet.amount
                )
            } else {
                // The backend's message is shown when present, otherwise the generic send error.
                ToastHelper.show(requireContext(), resource.error?.message ?: getString(R.string.donation_send_error))
            }
        }
    }

    override fun submitPayment(paymentData: PaymentData) {
        // Stored before sending because both paths end in PaymentViewModel.sendDonation, which
        // takes only the type id.
        paymentViewModel.paymentData = paymentData
        val host = activity
        // Any host other than DonationsActivity sends with the type id from this fragment's
        // arguments.
        if (host is DonationsActivity) host.sendDonation() else paymentViewModel.sendDonation(donationTypeId)
    }

    companion object {
        const val ARG_PAYMENT_WIZARD = "ARG_PAYMENT_WIZARD"
        const val ARG_DONATION_TYPE_ID = "ARG_DONATION_TYPE_ID"
        const val ARG_AMOUNT = "ARG_AMOUNT"

        /** amount, when given, fills the form's amount (the value step's). */
        @JvmStatic
        @JvmOverloads
        fun newInstance(donationTypeId: Long, wizard: PaymentWizard, amount: Double? = null) = DonationPaymentFragment().apply {
            arguments = Bundle().apply {
                putLong(ARG_DONATION_TYPE_ID, donationTypeId)
                putSerializable(ARG_PAYMENT_WIZARD, wizard)
                // With no amount the key is absent, which is what the containsKey check in
                // onViewCreated tests.
                amount?.let { putDouble(ARG_AMOUNT, it) }
            }
        }
    }
}
