/*
 * Loads pages of events for a list screen and exposes the request state, page metadata and
 * selected list type as LiveData. fetchData replaces the active filters and asks for the first
 * page. loadMore asks for the window after the latest page metadata. removeFilter and onRetryClick
 * both rerun fetchData with the current filters. Each request cancels the previous job before it
 * starts, and subclasses supply the starting page metadata and may replace the default filters
 * added to every request.
 */
package br.com.velrerix.presentation.event.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.presentation.event.fragments.event_list.EventListType
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import br.com.velrerix.presentation.event.pages.filter.EventFilterType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import listeners.RetryClickListener
import paging.Page
import paging.PageMeta
import resource.Resource

abstract class EventListViewModel(
    private val initialEventListType: EventListType?,
    private val listEventUseCase: ListEventUseCase
) : ViewModel(), RetryClickListener {

    private var job: Job? = null

    /**
     * Lazy so that a null initial type falls back to ALL_EVENTS when first read.
     */
    private val eventListTypeLiveDataLazy = lazy {
        MutableLiveData(initialEventListType ?: getAllEventsType())
    }

    /**
     * Runs during construction and forces the lazy value, so the lazy property above must be
     * declared first or it would still be null here.
     */
    val eventListTypeLiveData: LiveData<EventListType> = createEventListTypeLiveData()

    private val mutableState: MutableLiveData<Resource<Page<*>>> = MutableLiveData()
    val state: LiveData<Resource<Page<*>>> = mutableState

    /**
     * Lazy because createPageMeta is abstract: calling it during base construction would run the
     * subclass override before the subclass's own fields exist.
     */
    private val pageMetaLiveDataLazy = lazy {
        MutableLiveData(createPageMeta())
    }

    private val mutablePageMetaLiveData: MutableLiveData<PageMeta>
        get() {
            return pageMetaLiveDataLazy.value
        }

    val pageMetaLiveData: LiveData<PageMeta>
        get() = mutablePageMetaLiveData

    var eventFilters = mutableListOf<EventFilter>()
        private set

    fun loadMore() {
        job?.cancel()
        job = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // With no metadata yet, nothing loads; e.g. offset 15 and limit 15 request the
                // range 15 to 30.
                pageMetaLiveData.value?.let { pageMeta ->
                    val start = pageMeta.offset
                    val end = pageMeta.limit + pageMeta.offset
                    getEventList(start, end)
                }
            }
        }
    }

    fun removeFilter(item: EventFilter) {
        eventFilters.remove(item)
        fetchData(eventFilters)
    }

    override fun onRetryClick() {
        fetchData(eventFilters)
    }

    fun fetchData(eventFilterList: List<EventFilter>) {
        mutableState.postValue(Resource.loading())

        job?.cancel()
        // The list is copied here, on the caller's thread, so later changes to the caller's list
        // do not affect the active filters.
        val filters = eventFilterList.toMutableList()
        job = viewModelScope.launch(Dispatchers.IO) {
            eventFilters = filters
            // The first page always spans 0 to 15, whatever createPageMeta returned.
            getEventList(0, 15)
        }
    }

    abstract fun createPageMeta(): PageMeta

    // Runs on a background dispatcher, so results are posted rather than set.
    private suspend fun getEventList(start: Long, end: Long) {
        // Defaults come first, then the active filters; the local name hides the property.
        val eventFilters = getDefaultFilters().toMutableList().also { it.addAll(this.eventFilters) }
        val result = listEventUseCase.execute(start, end, eventFilters)
        if (result is Result.Success) {
            val categoriesResult = result.data
            // Metadata is posted even for an empty page, so the next loadMore starts from it.
            mutablePageMetaLiveData.postValue(categoriesResult.pageMeta)
            if (categoriesResult.items.isEmpty()) {
                mutableState.postValue(Resource.empty())
                return
            }
            mutableState.postValue(Resource.success(categoriesResult))
        } else if (result is Result.Error) {
            // The error text is wrapped in a new Throwable for the view's error state.
            mutableState.postValue(Resource.error(Throwable(result.message)))
        }
    }

    private fun getAllEventsType(): EventListType {
        return EventListType.ALL_EVENTS
    }

    /**
     * The base default is one NEXT filter with its first two arguments null.
     */
    open fun getDefaultFilters(): List<EventFilter> {
        return listOf(
            EventFilter(
                null,
                null,
                EventFilterType.NEXT
            )
        )
    }

    private fun createEventListTypeLiveData(): MutableLiveData<EventListType> {
        return eventListTypeLiveDataLazy.value
    }
}
