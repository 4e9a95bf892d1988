/*
 * Publishes a download list's pages and load state through LiveData. A page comes either from
 * submitPage or from load, which uses the filter kept by filter(). loadNextPage continues from the
 * stored page meta with the same filter. Only the latest load writes results, because each new
 * load cancels the previous job. Home and folder lists load their folder's categories once, at
 * creation. requestDownload counts a download asked for from a row and reports through its own
 * LiveData.
 */
package br.com.velrerix.presentation.download.fragments.download_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadCategory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import paging.Page
import paging.PageMeta
import resource.Resource
import usecase.CountDownloadFlowUseCase
import usecase.DownloadCategoriesFlowUseCase
import usecase.ListDownloadsFlowUseCase

/**
 * A download list's pages (handed over, or asked for with the list's filter: a folder's downloads by
 * category, or a search under a folder path), the categories of its folder, and the download asked
 * for from a row.
 */
class DownloadListViewModel(
    private val downloadListParams: DownloadListParams?,
    private val listDownloadsFlowUseCase: ListDownloadsFlowUseCase,
    private val downloadCategoriesFlowUseCase: DownloadCategoriesFlowUseCase,
    private val countDownloadFlowUseCase: CountDownloadFlowUseCase
) : ViewModel() {
    /**
     * Holds only the latest page; the adapter appends each one to its rows.
     */
    private val downloads = MutableLiveData<Page<Download>?>()
    /**
     * The next page's offset is read from here.
     */
    private val pageMeta = MutableLiveData<PageMeta>()
    /**
     * Typed Resource<*> because it carries a page, an empty result or an error.
     */
    private val loadState = MutableLiveData<Resource<*>>()
    private val showBottomLoading = MutableLiveData<Boolean>()
    private val downloadResult = MutableLiveData<Resource<Download>>()
    private val categories = MutableLiveData<Page<DownloadCategory>?>()

    /**
     * Set by filter and reused for every next page until the next filter.
     */
    private var search: String? = null
    private var categoryId: Long? = null
    private var folderPath: String? = null
    private var loadJob: Job? = null

    init {
        // Search lists and lists without params load no categories.
        if (downloadListParams?.mListType == DownloadListType.HOME_OR_FOLDER_RELATED_LIST) loadCategories()
    }

    fun getDownloadListParams() = downloadListParams

    fun getDownloads(): LiveData<Page<Download>?> = downloads

    fun getPageMeta(): LiveData<PageMeta> = pageMeta

    fun getLoadState(): LiveData<Resource<*>> = loadState

    fun getShowBottomLoading(): LiveData<Boolean> = showBottomLoading

    fun getDownloadResult(): LiveData<Resource<Download>> = downloadResult

    fun getCategories(): LiveData<Page<DownloadCategory>?> = categories

    /** A page loaded elsewhere (the folder's first page). */
    fun submitPage(page: Page<Download>) {
        downloads.value = page
        pageMeta.value = page.pageMeta
        loadState.value = Resource.success(page)
    }

    fun loadNextPage() {
        // Uses the offset in the last page's meta, or 0 before any page has arrived.
        load(pageMeta.value?.offset ?: 0)
    }

    /** Starts the list again with a search text, a category (null for all) and the folder's path. */
    fun filter(search: String?, categoryId: Long?, folderPath: String?) {
        this.search = search
        this.categoryId = categoryId
        this.folderPath = folderPath
        // Always from offset 0, so a new filter starts the list over.
        load(0)
    }

    fun requestDownload(id: Int) {
        viewModelScope.launch {
            countDownloadFlowUseCase.execute(id, true)
                .onStart { downloadResult.value = Resource.loading() }
                .catch { downloadResult.value = Resource.error(it) }
                .collect { downloadResult.value = Resource.success(it) }
        }
    }

    private fun load(offset: Long) {
        // Cancels the previous load, so a slow earlier page cannot overwrite the result of a newer
        // filter.
        loadJob?.cancel()
        loadState.value = Resource.loading()
        // The bottom spinner is only for later pages; the first page shows only the loading state.
        showBottomLoading.value = offset > 0
        // A search is scoped by folder path and sends no folder id; a folder list sends its folder
        // id and no path.
        val searching = downloadListParams?.mListType == DownloadListType.SEARCH
        loadJob = viewModelScope.launch {
            listDownloadsFlowUseCase.execute(
                PAGE_SIZE,
                offset,
                if (searching) null else downloadListParams?.mFolderContentId?.toLong(),
                categoryId,
                search,
                if (searching) folderPath else null
            ).catch {
                // A failure also hides the bottom spinner.
                showBottomLoading.value = false
                loadState.value = Resource.error(it)
            }.collect { page ->
                downloads.value = page
                pageMeta.value = page.pageMeta
                showBottomLoading.value = false
                // Empty only when the first page has no items. For example, an empty page at
                // offset 15 is still a success.
                loadState.value = if (offset == 0L && page.items.isEmpty()) Resource.empty() else Resource.success(page)
            }
        }
    }

    private fun loadCategories() {
        viewModelScope.launch {
            // A missing params object sends a null folder id. A failure sets categories to null.
            downloadCategoriesFlowUseCase.execute(downloadListParams?.mFolderContentId?.toLong())
                .catch { categories.value = null }
                .collect { categories.value = it }
        }
    }

    companion object {
        /**
         * Rows asked for per page.
         */
        const val PAGE_SIZE = 15
    }
}
