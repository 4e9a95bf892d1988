/*
 * Holds the download set by loadDownload. Until it is set, selectPlan and requestDownload do
 * nothing. requestDownload reports through state: loading when the flow starts, error on failure,
 * and then an error or a success depending on whether the answer says the plan is limited.
 * selectedPlan changes only when a plan of the download matches the id.
 */
package br.com.velrerix.presentation.download.fragments.download_limit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.subscription.SubscriptionPlan
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import resource.Resource
import usecase.CountDownloadFlowUseCase

/**
 * The download limit sheet: the plans of a limited download, the one picked, and asking for the
 * download again, which fails with [limitReachedMessage] while the user's plan has no downloads left.
 */
class DownloadLimitViewModel(
    private val countDownloadFlowUseCase: CountDownloadFlowUseCase,
    private val limitReachedMessage: String
) : ViewModel() {
    private val state = MutableLiveData<Resource<Download>>()
    private val selectedPlan = MutableLiveData<SubscriptionPlan>()
    /**
     * Null until loadDownload is called.
     */
    private var download: Download? = null

    fun getState(): LiveData<Resource<Download>> = state

    fun getSelectedPlan(): LiveData<SubscriptionPlan> = selectedPlan

    fun loadDownload(download: Download) {
        this.download = download
    }

    fun selectPlan(id: Int) {
        // Plan ids are compared after toInt. No match, or no plan list, leaves the selection
        // unchanged.
        download?.subscriptionsList?.firstOrNull { it.id?.toInt() == id }?.let { selectedPlan.value = it }
    }

    fun requestDownload() {
        val id = download?.id ?: return
        viewModelScope.launch {
            countDownloadFlowUseCase.execute(id, true)
                .onStart { state.value = Resource.loading() }
                .catch { state.value = Resource.error(it) }
                .collect {
                    // An answer with isSubscriptionLimited true becomes an error carrying
                    // limitReachedMessage, so the sheet shows it like any other failure.
                    state.value = if (it.isSubscriptionLimited) Resource.error(IllegalStateException(limitReachedMessage)) else Resource.success(it)
                }
        }
    }
}
