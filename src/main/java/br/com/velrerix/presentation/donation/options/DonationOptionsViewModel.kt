/*
 * Holds the state of the donation being given. loadDonationTypes fills donationTypes from the API
 * on the IO dispatcher; select records a type and clears any earlier value; checkValue tests an
 * amount against that type and stores it only when valid. paymentWizard builds the payment options
 * from the picked type, and sendDonation passes the type's id to the shared PaymentViewModel.
 * share asks ShareUseCase for a link and publishes a ShareRequest that carries the returned URL
 * and the type's description.
 */
package br.com.velrerix.presentation.donation.options

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.models.PaymentOptions
import br.com.velrerix.models.PaymentWizard
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import usecase.ShareUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resource.Resource
import services.RetrofitServices
import share.ShareRequest

/**
 * The donation being given: the types offered, the type picked and its value, and the sending
 * through the host's PaymentViewModel (whose payment form built the payment data). Also shares a
 * type's link.
 */
class DonationOptionsViewModel(
    private val paymentViewModel: PaymentViewModel,
    private val shareUseCase: ShareUseCase,
) : ViewModel() {

    /** How a typed value fits the picked type's limits. */
    enum class ValueCheck { EMPTY, UNDER_MINIMUM, OVER_MAXIMUM, VALID }

    val donationTypes = MutableLiveData<Resource<List<DonationType>>>()
    val share = MutableLiveData<Resource<ShareRequest>?>()

    var selectedType: DonationType? = null
    var value: Double? = null

    fun loadDonationTypes() {
        donationTypes.value = Resource.loading()
        viewModelScope.launch {
            donationTypes.value = try {
                val response = withContext(Dispatchers.IO) { RetrofitServices.create(VelreRixApi::class.java).getDonationTypes().execute() }
                val body = response.body()
                // A non-success response or an empty body becomes an error carrying the HTTP
                // message, and exceptions thrown by the call become errors too, so loading is
                // replaced in either case.
                if (response.isSuccessful && body != null) Resource.success(body) else Resource.error(IllegalStateException(response.message()))
            } catch (e: Exception) {
                Resource.error(e)
            }
        }
    }

    fun select(type: DonationType) {
        selectedType = type
        // Clearing value keeps an amount checked against the previous type from carrying over to
        // the new one.
        value = null
    }

    fun checkValue(amount: Double?): ValueCheck {
        // With no type picked, any amount is EMPTY.
        val type = selectedType ?: return ValueCheck.EMPTY
        // Example with minimum 10 and maximum 500: null or 0 gives EMPTY, 5 gives UNDER_MINIMUM,
        // 600 gives OVER_MAXIMUM, and 50 gives VALID and sets value to 50. A maximum of 0 or less
        // means no upper limit.
        return when {
            amount == null || amount <= 0 -> ValueCheck.EMPTY
            amount < type.minimumValue -> ValueCheck.UNDER_MINIMUM
            type.maximumValue > 0 && amount > type.maximumValue -> ValueCheck.OVER_MAXIMUM
            else -> ValueCheck.VALID.also { value = amount }
        }
    }

    fun paymentWizard(): PaymentWizard {
        // Requires select to have been called first; without a type, the !! throws.
        val type = selectedType!!
        return PaymentWizard(PaymentOptions(type.creditCard, type.billet))
    }

    /** Sends the payment the form left in the PaymentViewModel, for the picked type. */
    fun sendDonation() {
        // Without a picked type, nothing is sent and nothing is reported.
        val type = selectedType ?: return
        paymentViewModel.sendDonation(type.id)
    }

    fun share(type: DonationType) {
        share.value = Resource.loading()
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                // The first request carries no URL; the URL from the result fills a second
                // ShareRequest for the UI.
                shareUseCase.execute(ShareRequest(type.id.toInt(), null, ShareSection.DONATION.value, null, type.name))
            }
            share.value = when (result) {
                is Result.Success -> Resource.success(ShareRequest(type.id.toInt(), result.value.shareUrl, ShareSection.DONATION.value, type.description, type.name))
                is Result.Error -> Resource.error(IllegalStateException(result.message))
            }
        }
    }
}
