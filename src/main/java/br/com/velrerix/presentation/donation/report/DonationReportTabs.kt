package br.com.velrerix.presentation.donation.report

import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.models.BaseListResponse
import br.com.velrerix.models.donation.Donation
import retrofit2.Call
import services.RetrofitServices

/** A tab of the report: the user's donations with one status (all of them when null), by pages. */
abstract class DonationStatusReportFragment(private val status: String?) : DonationReportFragment() {

    override fun createRequest(): Call<BaseListResponse<Donation>> =
        RetrofitServices.create(VelreRixApi::class.java).getMyDonations(status, nextOffset, PAGE_SIZE)

    override fun createAdapter(): DonationReportAdapter = DonationReportListAdapter()

    override fun getErrorMessageRes(): Int = R.string.donation_report_error

    companion object {
        const val PAGE_SIZE = 10
    }
}

/** Billets issued and not paid yet. */
class PendingDonationReportFragment : DonationStatusReportFragment("waiting_payment") {
    override fun getEmptyMessageRes(): Int = R.string.donation_report_pending_empty
}

/** Every donation of the user. */
class DonationHistoryReportFragment : DonationStatusReportFragment(null) {
    override fun getEmptyMessageRes(): Int = R.string.donation_report_history_empty
}
