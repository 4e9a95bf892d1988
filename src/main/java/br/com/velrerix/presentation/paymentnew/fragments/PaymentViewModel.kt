/*
 * Holds the payment data a flow's screens share and exposes the sending state as LiveData of
 * Resource. sendDonation does nothing until paymentData is set. It marks loading at once, then
 * posts success or error when the repository answers.
 */
package br.com.velrerix.presentation.paymentnew.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.velrerix.models.PaymentData
import br.com.velrerix.models.donation.PaymentBilletSuccess
import br.com.velrerix.presentation.paymentnew.model.PaymentRequirement
import resource.Resource

/**
 * The payment shared by a flow's screens: the data the payment form built, and the state of its
 * sending.
 */
class PaymentViewModel(
    val requirement: PaymentRequirement?,
    private val repository: PaymentRepository,
) : ViewModel() {

    var paymentData: PaymentData? = null

    private val _payment = MutableLiveData<Resource<PaymentBilletSuccess>>()
    val payment: LiveData<Resource<PaymentBilletSuccess>> = _payment

    fun sendDonation(donationTypeId: Long) {
        val data = paymentData ?: return
        // Setting value needs the main thread, while postValue accepts the callback's result from
        // any thread.
        _payment.value = Resource.loading()
        repository.sendDonation(donationTypeId, data) { result ->
            _payment.postValue(result.fold({ Resource.success(it) }, { Resource.error(it) }))
        }
    }
}
