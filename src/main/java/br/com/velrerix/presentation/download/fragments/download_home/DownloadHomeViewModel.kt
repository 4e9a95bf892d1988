package br.com.velrerix.presentation.download.fragments.download_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.model.download.DownloadPage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import o6.RetryClickListener
import t4.PageMeta
import t4.hasMorePages
import t4.pageNumber
import v5.DownloadHomeFlowUseCase
import y7.Resource

/**
 * Pages through a folder's downloads; the folder last requested is kept so a retry re-requests the
 * same one.
 */
class DownloadHomeViewModel(
    private val downloadHomeFlowUseCase: DownloadHomeFlowUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel(), RetryClickListener {
    private var meta: PageMeta? = null

    private var folderId: Long? = null

    private val _uiState = MutableLiveData<Resource<DownloadPage>>()

    private val _contentVisible = MutableLiveData<Boolean>()

    private val _loadMoreVisible = MutableLiveData<Boolean>()

    private val _isLoading = MutableLiveData<Boolean>()

    private var selectedFolderId = -1L

    private val _progressVisibleMutableLiveData = MutableLiveData(true)
    private val _progressVisibleLiveData: LiveData<Boolean>
        get() = _progressVisibleMutableLiveData

    fun setSelectedFolderId(folderId: Long) {
        selectedFolderId = folderId
    }
    fun showProgress() {
        _progressVisibleMutableLiveData.postValue(true)
    }

    fun showLoadMore() {
        _loadMoreVisible.postValue(true)
    }

    fun showContent() {
        _contentVisible.postValue(true)
    }

    override fun onRetryClick() {
        _uiState.postValue(Resource.loading())
        fetchData(folderId = folderId?.toInt())
    }

    fun fetchData(folderId: Int?) {
        // The first call seeds meta so the !! reads below cannot fail; later calls show the
        // load-more indicator instead of the full loading state.
        if (meta == null) {
            _uiState.postValue(Resource.loading())
            meta = PageMeta(0L, "next", 0L, 0L)
        } else {
            _isLoading.postValue(true)
        }
        if (meta!!.hasMorePages) {
            viewModelScope.launch(dispatcher) {
                // Stored so onRetryClick asks again for this folder.
                this@DownloadHomeViewModel.folderId = folderId?.toLong()
                // Requests pages of 15, starting from the page number in the current meta.
                downloadHomeFlowUseCase.execute(
                    15,
                    meta!!.pageNumber.toInt(),
                    this@DownloadHomeViewModel.folderId,
                    null
                ).catch {
                    _uiState.postValue(Resource.error(it))
                }.collect { page ->
                    meta = page.meta
                    // Empty only when there are neither items nor folders; otherwise folder
                    // visibility follows folders and load more follows items.
                    if (page.items.isEmpty() && page.folders.isEmpty()) {
                        _uiState.postValue(Resource.empty())
                    } else {
                        if (page.folders.isEmpty()) hideContent() else showContent()
                        if (page.items.isEmpty()) hideLoadMore() else showLoadMore()

                        _uiState.postValue(Resource.success(page))
                    }
                }
            }
        }
        _isLoading.postValue(false)
    }

    val progressVisible: LiveData<Boolean>
        get() = _progressVisibleLiveData

    val uiState: LiveData<Resource<DownloadPage>>
        get() = _uiState

    fun hideProgress() {
        _progressVisibleMutableLiveData.postValue(false)
    }

    fun hideLoadMore() {
        // Load more is hidden only while selectedFolderId is 0.
        if (selectedFolderId == 0L) {
            _loadMoreVisible.postValue(false)
        }
    }

    fun hideContent() {
        _contentVisible.postValue(false)
    }

    val loadMoreVisible: MutableLiveData<Boolean>
        get() = _loadMoreVisible

    val contentVisible: MutableLiveData<Boolean>
        get() = _contentVisible

}
