/*
 * Sends a donation through the data source's Retrofit call and hands the answer to the caller as a
 * Kotlin Result. A successful response with a body succeeds. Any other response becomes a
 * PaymentErrorThrowable with the parsed error message and the HTTP code. A transport failure
 * passes its throwable on unchanged.
 */
package br.com.velrerix.presentation.paymentnew.fragments

import br.com.velrerix.data.network.util.ResponseErrorHelper
import br.com.velrerix.domain.model.paymentnew.PaymentErrorThrowable
import br.com.velrerix.models.PaymentData
import br.com.velrerix.models.donation.DonationRequest
import br.com.velrerix.models.donation.PaymentBilletSuccess
import repository.PaymentDataSource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Payments through the data source; a refusal comes back as a PaymentErrorThrowable. */
class PaymentRepository(private val dataSource: PaymentDataSource) {

    fun sendDonation(donationTypeId: Long, payment: PaymentData, onResult: (Result<PaymentBilletSuccess>) -> Unit) {
        dataSource.sendDonation(DonationRequest(donationTypeId, payment)).enqueue(object : Callback<PaymentBilletSuccess> {
            override fun onResponse(call: Call<PaymentBilletSuccess>, response: Response<PaymentBilletSuccess>) {
                val body = response.body()
                // A successful status with a null body still fails, carrying that response's code.
                onResult(
                    if (response.isSuccessful && body != null) Result.success(body)
                    else Result.failure(PaymentErrorThrowable(ResponseErrorHelper.parseError(response, null).error.message, response.code()))
                )
            }

            override fun onFailure(call: Call<PaymentBilletSuccess>, t: Throwable) {
                onResult(Result.failure(t))
            }
        })
    }
}
