/*
 * Builds the backend's donation call for a request; the caller gets an unstarted Retrofit Call and
 * chooses to enqueue or execute it.
 */
package repository

import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.models.donation.DonationRequest
import br.com.velrerix.models.donation.PaymentBilletSuccess
import retrofit2.Call
import services.RetrofitServices

/** Sends payments to the backend. */
class PaymentDataSource {
    fun sendDonation(request: DonationRequest): Call<PaymentBilletSuccess> =
        RetrofitServices.create(VelreRixApi::class.java).sendDonation(request)
}
