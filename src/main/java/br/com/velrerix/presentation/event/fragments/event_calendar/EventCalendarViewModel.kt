/*
 * Loads calendar months one request per month: loadEvents drops what was loaded and fetches the
 * month at pageOffset, and loadMore fetches the month after the last one loaded. Each result is
 * appended to months and published in full through events, and pageMeta reports whether another
 * month may follow. load captures pageOffset at start and drops any response that arrives after
 * pageOffset has changed, so a restart at a new offset ignores replies from the old one. Event
 * taps are passed on through navigation.
 */
package br.com.velrerix.presentation.event.fragments.event_calendar

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.event.Event
import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarNavigation
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarNavigationOptions
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.EventModel
import paging.PageMeta
import resource.Resource

/**
 * The calendar: 24 months from January of this year, loaded one month at a time from pageOffset;
 * events holds the months loaded so far.
 */
class EventCalendarViewModel(private val listEventUseCase: ListEventUseCase) : ViewModel() {
    /**
     * Zero-based, so January is 0; it also serves as the first selected month and the first
     * offset.
     */
    val currentMonthIndex = Calendar.getInstance().get(Calendar.MONTH)
    /**
     * Public so a caller can move the start; the change takes effect on the next loadEvents.
     */
    var pageOffset = currentMonthIndex
    /**
     * Observable for data binding.
     */
    val selectedMonth = ObservableInt(currentMonthIndex)
    var pageMeta: PageMeta? = null
        private set
    val events = MutableLiveData<Resource<List<List<EventModel>>>>()
    val navigation = MutableLiveData(EventCalendarNavigation(EventCalendarNavigationOptions.IDLE, null))

    /**
     * Months in load order; month index i sits at position i - pageOffset.
     */
    private var months = listOf<List<EventModel>>()

    fun loadEvents() {
        months = emptyList()
        // Only a full reload posts a loading state; loadMore posts nothing until its result
        // arrives.
        events.value = Resource.loading()
        load(pageOffset)
    }

    /**
     * With pageOffset 4 and two months loaded, this fetches month index 6.
     */
    fun loadMore() = load(pageOffset + months.size)

    private fun load(index: Int) {
        // Captured before the background work, for the staleness check below.
        val offset = pageOffset
        viewModelScope.launch(Dispatchers.IO) {
            // Turns a month index into year and month: index 13 is next year with "-02".
            val month = "%04d-%02d".format(Calendar.getInstance().get(Calendar.YEAR) + index / 12, index % 12 + 1)
            // Asks from offset 0 for up to MONTH_LIMIT events filtered from that month.
            val result = listEventUseCase.execute(0, MONTH_LIMIT, listOf(EventFilter(null, month, EventFilterType.FROM_MONTH)))
            launch(Dispatchers.Main) {
                // A reply started under another pageOffset is ignored.
                if (offset != pageOffset) return@launch
                when (result) {
                    is Result.Success -> {
                        months = months + listOf(result.data.items)
                        // The last argument is true while index + 1 is below 24, so once index 23
                        // loads it turns false.
                        pageMeta = PageMeta((index + 1).toLong(), 1, index + 1 < MONTHS)
                        events.value = Resource.success(months)
                    }
                    is Result.Error -> events.value = Resource.error(Throwable(result.message))
                }
            }
        }
    }

    fun onEventItemClick(event: Event) {
        navigation.value = EventCalendarNavigation(EventCalendarNavigationOptions.EVENT_DETAIL, event)
    }

    companion object {
        const val MONTHS = 24
        const val MONTH_LIMIT = 100L
    }
}
