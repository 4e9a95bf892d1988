/*
 * Loads one download by id into observable resource states and builds a detail model from it once
 * loading succeeds. Construction starts the first fetch, and retries rerun that same fetch.
 * Counting and sharing are triggered separately, and each reports loading, success or error on its
 * own LiveData. Sharing takes its text from the current detail model, so it relies on a successful
 * fetch having been mapped first.
 */
package br.com.velrerix.presentation.download.pages.download_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import share.ShareRequest
import listeners.RetryClickListener
import usecase.ShareUseCase
import usecase.CountDownloadFlowUseCase
import usecase.ViewDownloadFlowUseCase
import resource.Resource

class DownloadDetailViewModel(
    val downloadId: Int,
    private val downloadDetailModelListener: DownloadDetailModelListener,
    private val viewDownloadFlowUseCase: ViewDownloadFlowUseCase,
    private val countDownloadFlowUseCase: CountDownloadFlowUseCase,
    private val shareUseCase: ShareUseCase
) : ViewModel(), RetryClickListener {

    /**
     * Receives loading first, then one success per flow emission, or an error if the flow throws.
     */
    private val _downloadResponse = MutableLiveData<Resource<Download>>()
    val downloadResponse: LiveData<Resource<Download>> get() = _downloadResponse

    private val _countResponse = MutableLiveData<Resource<Download>>()
    val countResponse: LiveData<Resource<Download>> get() = _countResponse

    /**
     * Observers get a model only for a SUCCESS state, while loading and error states become null
     * and clear any earlier model. As a map, it only updates while something observes it.
     */
    val downloadDetail = Transformations.map(downloadResponse) {
        if (it.status == Status.SUCCESS) DownloadDetailModel(it.data as Download, downloadDetailModelListener) else null
    }

    private val _shareResponse = MutableLiveData<Resource<Any>>()
    val shareResponse: LiveData<Resource<Any>> get() = _shareResponse

    private val shareSection = ShareSection.DOWNLOAD

    init {
        fetchData()
    }

    fun share() {
        // Posted before the launch, so the loading state is queued ahead of the request's outcome.
        _shareResponse.postValue(Resource.loading())

        // Runs on the IO dispatcher, so results go through postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val shareRequest = ShareRequest(
                downloadId,
                null,
                shareSection.value,
                null,
                downloadDetail.value?.getShareText()
            )

            when (val result = shareUseCase.execute(shareRequest)) {
                is Result.Success -> {
                    _shareResponse.postValue(Resource.success(result.data))
                }

                is Result.Error -> {
                    // The error carried by the result is not passed on to observers.
                    _shareResponse.postValue(Resource.error(Throwable("")))
                }
            }
        }
    }

    override fun onRetryClick() {
        // Starts a new collection, and any earlier collections launched by fetchData are not
        // cancelled.
        fetchData()
    }

    fun countDownload() {
        viewModelScope.launch {
            countDownloadFlowUseCase.execute(downloadId, true)
                .onStart {
                    // onStart posts loading before the flow emits its first value.
                    _countResponse.postValue(Resource.loading())
                }.catch { e ->
                    _countResponse.postValue(Resource.error(e))
                }.collect {
                    _countResponse.postValue(Resource.success(it))
                }
        }
    }

    fun fetchData() {
        viewModelScope.launch {
            viewDownloadFlowUseCase.execute(downloadId).onStart {
                _downloadResponse.postValue(Resource.loading())
            }.catch { e ->
                _downloadResponse.postValue(Resource.error(e))
            }.collect {
                _downloadResponse.postValue(Resource.success(it))
            }
        }
    }
}
