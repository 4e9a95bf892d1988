package br.com.velrerix.presentation.event.fragments.event_list

import androidx.lifecycle.MutableLiveData
import br.com.velrerix.domain.usecase.event.ListEventUseCase
import model.EventModel
import paging.Page
import paging.PageMeta

/** The event list's view model: its items page by page, taps and the way to the full list. */
class EventListViewModel(type: EventListType?, listEventUseCase: ListEventUseCase) :
    br.com.velrerix.presentation.event.viewmodels.EventListViewModel(type, listEventUseCase) {

    val navigation = MutableLiveData(EventListNavigationEvent(EventListFragmentNavigationOptions.IDLE, null))

    val items = MutableLiveData<List<EventModel>>(emptyList())

    override fun createPageMeta() = PageMeta(0, PAGE_SIZE, true)

    /** Starts the list over with these items and loads its first page again. */
    fun resetItems(items: List<EventModel>) {
        this.items.value = items
        fetchData(eventFilters)
    }

    /** Adds a loaded page: the first page replaces the items, a later one goes after them. */
    fun addPage(page: Page<*>) {
        val events = page.items.filterIsInstance<EventModel>()
        items.value = if (page.pageMeta.offset <= page.pageMeta.limit) events else items.value.orEmpty() + events
    }

    fun onEventClick(event: EventModel) {
        navigation.value = EventListNavigationEvent(EventListFragmentNavigationOptions.EVENT_DETAIL, event)
    }

    fun onSeeAllClick() {
        navigation.value = EventListNavigationEvent(EventListFragmentNavigationOptions.EVENT_FILTER, null)
    }

    companion object {
        const val PAGE_SIZE = 15L
    }
}
