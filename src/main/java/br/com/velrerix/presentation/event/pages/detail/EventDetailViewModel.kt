/*
 * Loads one event through the API on an IO coroutine and publishes it as a Resource: first
 * loading, then success with an EventPurchaseInfoModel, or error. share follows the same pattern
 * into its own LiveData. The action methods set navigation values that the activity consumes.
 * primaryAction first hands the loaded event to PassEventToPurchaseUseCase, so it only navigates
 * after a successful load.
 */
package br.com.velrerix.presentation.event.pages.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.presentation.event.model.EventPurchaseInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.RetryClickListener
import resource.Resource
import services.RetrofitServices
import usecase.PassEventToPurchaseUseCase

enum class EventDetailNavigationOptions { IDLE, TICKET_PURCHASE, SPEAKERS, TIME_SCHEDULE }

/** An event's detail: loads it by id, shares it, and its three actions (tickets, speakers, schedule). */
class EventDetailViewModel(
    private val eventId: Long,
    val title: String?,
    private val passEventToPurchaseUseCase: PassEventToPurchaseUseCase,
) : ViewModel(), RetryClickListener {
    private val detail = MutableLiveData<Resource<*>>()
    private val share = MutableLiveData<Resource<*>>()
    val navigation = MutableLiveData(EventDetailNavigationOptions.IDLE)

    init {
        load()
    }

    fun eventDetail(): LiveData<Resource<*>> = detail

    fun shareResult(): LiveData<Resource<*>> = share

    /**
     * The loading state is set directly on the calling thread. The result is posted from the
     * background, because execute() blocks and so runs on Dispatchers.IO.
     */
    private fun load() {
        detail.value = Resource.loading()
        viewModelScope.launch(Dispatchers.IO) {
            detail.postValue(
                try {
                    val response = api().getEvent(eventId).execute()
                    // A response without a body becomes an error that carries the response's
                    // message, and a thrown exception becomes an error with that exception. The
                    // detail model is built with no transaction.
                    response.body()?.let { Resource.success(EventPurchaseInfoModel(it, null)) } ?: Resource.error(Throwable(response.message()))
                } catch (e: Exception) {
                    Resource.error(e)
                },
            )
        }
    }

    /**
     * A retry runs the whole load again, so the screen goes back to loading first.
     */
    override fun onRetryClick() = load()

    fun share() {
        share.value = Resource.loading()
        viewModelScope.launch(Dispatchers.IO) {
            share.postValue(
                try {
                    // An empty body becomes an error with no message.
                    api().shareEvent(eventId).execute().body()?.let { Resource.success(it) } ?: Resource.error(Throwable())
                } catch (e: Exception) {
                    Resource.error(e)
                },
            )
        }
    }

    /** Buying tickets: the loaded event goes to the purchase screen, which the navigation opens. */
    fun primaryAction() {
        // While detail holds no EventPurchaseInfoModel, for example before the load succeeds, the
        // method returns here. So the purchase screen never opens without an event handed over.
        passEventToPurchaseUseCase.setEvent((detail.value?.data as? EventPurchaseInfoModel)?.event ?: return)
        navigation.value = EventDetailNavigationOptions.TICKET_PURCHASE
    }

    fun secondaryAction() {
        navigation.value = EventDetailNavigationOptions.SPEAKERS
    }

    fun tertiaryAction() {
        navigation.value = EventDetailNavigationOptions.TIME_SCHEDULE
    }

    /**
     * Each call builds the service again through RetrofitServices.
     */
    private fun api() = RetrofitServices.create(VelreRixApi::class.java)
}
