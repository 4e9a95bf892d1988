/*
 * Loads events that are highlighted and upcoming on a background thread and reports them through
 * state as loading, empty, success or error. Taps on an event, or on see all, become navigation
 * values for the screen to observe, and retry reloads the same way.
 */
package highlighted

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedFragmentNavigationOptions
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.RetryClickListener
import model.EventModel
import resource.Resource

/** Where the highlighted events ask to go, with the event tapped. */
class EventHighlightedNavigationEvent(val options: EventHighlightedFragmentNavigationOptions, val data: Any?)

/** The highlighted next events: their state, taps and "see all". */
class EventHighlightedViewModel(private val listEventUseCase: ListEventUseCase) : ViewModel(), RetryClickListener {
    val state = MutableLiveData<Resource<Any>>()

    /**
     * Starts at IDLE with no event, before any tap.
     */
    val navigation = MutableLiveData(EventHighlightedNavigationEvent(EventHighlightedFragmentNavigationOptions.IDLE, null))

    /** Starts over: the carousel empties and loads again. */
    fun resetItems(items: List<EventModel>) {
        // Loading is set at once on the calling thread; the result arrives later through postValue
        // because the work runs on the IO dispatcher.
        state.value = Resource.loading()
        viewModelScope.launch(Dispatchers.IO) {
            val filters = listOf(EventFilter(null, null, EventFilterType.HIGHLIGHTED), EventFilter(null, null, EventFilterType.NEXT))
            // A success with no items becomes the empty state instead of success, and an error
            // keeps only its message, wrapped in a new Throwable.
            when (val result = listEventUseCase.execute(0, 10, filters)) {
                is Result.Success -> state.postValue(if (result.data.items.isEmpty()) Resource.empty() else Resource.success(result.data))
                is Result.Error -> state.postValue(Resource.error(Throwable(result.message)))
            }
        }
    }

    /**
     * Retry restarts the load with an empty list, the same as a reset.
     */
    override fun onRetryClick() = resetItems(emptyList())

    fun selectEvent(event: EventModel) {
        navigation.value = EventHighlightedNavigationEvent(EventHighlightedFragmentNavigationOptions.EVENT_DETAIL, event)
    }

    fun seeAll() {
        navigation.value = EventHighlightedNavigationEvent(EventHighlightedFragmentNavigationOptions.EVENT_LIST, null)
    }
}
