/*
 * Drives the downloads home page by loading pages of downloads and folders through
 * DownloadHomeFlowUseCase on a background dispatcher and publishing each page as a Resource in
 * uiState. Separate LiveData flags tell the view whether to show folders, the load-more control,
 * progress, the empty state and the category filter. Paging state lives in meta, which stays null
 * until the first fetch. That first fetch posts a loading state, while later fetches only raise
 * the loading flag. getFolderContent reshapes uiState into the folder's items and folders, and
 * every update uses postValue, so it can come from the background coroutine.
 */
package br.com.velrerix.presentation.download.fragments.download_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.model.download.DownloadFolderContent
import br.com.velrerix.domain.model.download.DownloadPage
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import listeners.RetryClickListener
import paging.PageMeta
import paging.pageNumber
import usecase.DownloadHomeFlowUseCase
import resource.Resource

class DownloadHomeViewModel(
    private val downloadHomeFlowUseCase: DownloadHomeFlowUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel(), RetryClickListener {
    /**
     * Paging state from the last page received, where null means nothing has been fetched yet;
     * both fetchData and setFolderContentId test it.
     */
    private var meta: PageMeta? = null

    /**
     * Folder of the latest launched fetch, stored inside the coroutine so onRetryClick can repeat
     * it.
     */
    private var folderId: Long? = null

    private val _uiState = MutableLiveData<Resource<DownloadPage>>()

    private val _contentVisible = MutableLiveData<Boolean>()

    private val _loadMoreVisible = MutableLiveData<Boolean>()

    private val _isLoading = MutableLiveData<Boolean>()

    private var selectedFolderId = -1L

    /**
     * Starts true, so progress shows until hideProgress is called.
     */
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

    /**
     * Since meta is already set on a retry, fetchData only raises the loading flag, so the loading
     * state is posted here first.
     */
    override fun onRetryClick() {
        _uiState.postValue(Resource.loading())
        fetchData(folderId = folderId?.toInt())
    }

    /**
     * A first call seeds meta with a placeholder before hasNext and pageNumber are read from it;
     * whether a later call loads anything depends on the hasNext of the last page received.
     */
    fun fetchData(folderId: Int?) {
        if (meta == null) {
            _uiState.postValue(Resource.loading())
            meta = PageMeta(0L, "next", 0L, 0L)
        } else {
            _isLoading.postValue(true)
        }
        if (meta!!.hasNext) {
            viewModelScope.launch(dispatcher) {
                this@DownloadHomeViewModel.folderId = folderId?.toLong()
                downloadHomeFlowUseCase.execute(
                    DownloadListViewModel.PAGE_SIZE,
                    meta!!.pageNumber.toInt(),
                    this@DownloadHomeViewModel.folderId,
                    null
                ).catch {
                    // The error is caught here, so the collect below receives nothing and the code
                    // after it still runs.
                    _uiState.postValue(Resource.error(it))
                }.collect { page ->
                    meta = page.meta
                    // A page with neither items nor folders counts as empty; otherwise folders
                    // decide the content flag and items the load-more flag, e.g. folders but no
                    // items shows the content and hides load more.
                    if (page.items.isEmpty() && page.folders.isEmpty()) {
                        _uiState.postValue(Resource.empty())
                    } else {
                        if (page.folders.isEmpty()) hideContent() else showContent()
                        if (page.items.isEmpty()) hideLoadMore() else showLoadMore()

                        _uiState.postValue(Resource.success(page))
                    }
                }
                // The load has ended (with its page or its error).
                _isLoading.postValue(false)
            }
        }
    }

    val progressVisible: LiveData<Boolean>
        get() = _progressVisibleLiveData

    val uiState: LiveData<Resource<DownloadPage>>
        get() = _uiState

    fun hideProgress() {
        _progressVisibleMutableLiveData.postValue(false)
    }

    fun hideLoadMore() {
        // A page without items has nothing to load more of.
        _loadMoreVisible.postValue(false)
    }

    fun hideContent() {
        _contentVisible.postValue(false)
    }

    val loadMoreVisible: MutableLiveData<Boolean>
        get() = _loadMoreVisible

    val contentVisible: MutableLiveData<Boolean>
        get() = _contentVisible


    private var folderContentId: Int? = null

    private var categoryId: Long? = null

    private val _emptyStateVisible = MutableLiveData(false)

    private val _categoryFilterActive = MutableLiveData(false)

    /** Whether the page shows its empty state (no downloads to list). */
    val emptyStateVisible: LiveData<Boolean>
        get() = _emptyStateVisible

    /** Whether a category filters the list (the folders then step aside). */
    val categoryFilterActive: LiveData<Boolean>
        get() = _categoryFilterActive

    /** The folder this page shows (null for the downloads home); its content loads once. */
    fun setFolderContentId(folderContentId: Int?) {
        this.folderContentId = folderContentId
        // Fetches only while meta is still null, so later calls just record the id.
        if (meta == null) fetchData(folderContentId)
    }

    /** The folder's content: its first downloads and its folders (both empty for an empty folder). */
    fun getFolderContent(): LiveData<Resource<DownloadFolderContent>> = Transformations.map(uiState) {
        // Each call builds a new mapped LiveData; EMPTY_RESPONSE becomes a success with two empty
        // lists, and any other status passes through with its error and no data.
        when (it.status) {
            Status.SUCCESS -> Resource.success(DownloadFolderContent(it.data!!.items, it.data.folders))
            Status.EMPTY_RESPONSE -> Resource.success(DownloadFolderContent(emptyList(), emptyList()))
            else -> Resource(it.status, null, it.error)
        }
    }

    fun showEmptyState() {
        _emptyStateVisible.postValue(true)
    }

    fun hideEmptyState() {
        _emptyStateVisible.postValue(false)
    }

    fun setCategoryFilter(categoryId: Long) {
        // Only records the category; the flag changes when applyCategoryFilter runs.
        this.categoryId = categoryId
    }

    fun clearCategoryFilter() {
        categoryId = null
        _categoryFilterActive.postValue(false)
    }

    fun applyCategoryFilter() {
        // True only while a category is recorded.
        _categoryFilterActive.postValue(categoryId != null)
    }
}
