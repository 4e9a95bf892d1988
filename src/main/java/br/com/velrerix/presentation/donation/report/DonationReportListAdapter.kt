/*
 * Binds one Donation per row into DonationViewHolder. The literal values "billet",
 * "waiting_payment" and "paid" decide the labels and whether the row's action shows. The action
 * opens the billet screen with the donation's digits and value.
 */
package br.com.velrerix.presentation.donation.report

import android.view.View
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.models.donation.Donation
import br.com.velrerix.presentation.payment.PaymentBilletSuccessActivity
import util.CurrencyFormatter
import java.text.SimpleDateFormat
import java.util.Locale

/** The report's rows: value in reais, status, date, how it was paid; a pending billet opens its code. */
class DonationReportListAdapter : DonationReportAdapter() {

    override fun bindDonation(donationViewHolder: DonationViewHolder, donation: Donation, position: Int) {
        val context = donationViewHolder.itemView.context
        // Any other payment type is labelled as credit card.
        val billet = donation.paymentType == "billet"
        val waiting = donation.status == "waiting_payment"
        donationViewHolder.mTxtDonationValue.text = CurrencyFormatter.format(donation.value)
        // Any status other than waiting_payment or paid is shown as refused.
        donationViewHolder.mTxtDonationStatus.setText(
            when (donation.status) {
                "waiting_payment" -> R.string.donation_report_status_waiting
                "paid" -> R.string.donation_report_status_paid
                else -> R.string.donation_report_status_refused
            }
        )
        // Reformats year-month-day as day/month/year. Text that does not parse is shown unchanged,
        // and a null date leaves the field empty.
        donationViewHolder.mTxtDonationDate.text = donation.date?.let { date ->
            runCatching { SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(date)!!) }.getOrDefault(date)
        }
        donationViewHolder.mTxtDonationDescription.setText(if (billet) R.string.payment_type_billet else R.string.payment_type_credit_card)
        donationViewHolder.mTxtDonationShareLabel.visibility = View.GONE
        // The button shows only for a billet still waiting for payment.
        donationViewHolder.mBtnAction.visibility = if (billet && waiting) View.VISIBLE else View.GONE
        // Set on every bind, so a recycled row opens the billet of the donation it now shows.
        donationViewHolder.mBtnAction.setOnClickListener {
            PaymentBilletSuccessActivity.start(
                context, context.getString(R.string.donation_billet_title), context.getString(R.string.donation_billet_message),
                donation.digits, donation.value
            )
        }
    }
}
