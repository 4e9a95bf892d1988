/*
 * Builds the filter choices for an event list: categories loaded through the use case, plus fixed
 * date and option items, each holding its own selected flag. fetchData publishes loading, then
 * success with category items, empty or error through state. applyFilters marks items from a
 * previous filter list, and selectedFilters reads the marks back into EventFilter values. Category
 * lookups in all three places act only while state is SUCCESS, since only then does its data hold
 * the item list. eventFilters is the shared link that lets a fetch finishing after applyFilters
 * still start with the right categories selected.
 */
package br.com.velrerix.presentation.event.pages.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.presentation.event.model.EventCategoryItem
import br.com.velrerix.presentation.event.model.EventFilterItem
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.RetryClickListener
import usecase.ListEventCategoryUseCase
import resource.Resource

class EventListFilterViewModel(
    private val listEventCategoryUseCase: ListEventCategoryUseCase,
) : ViewModel(), RetryClickListener {
    /**
     * Empty until applyFilters runs, and read when a fetch result is mapped, so a filter list
     * applied while the first load is still running still marks its categories.
     */
    private var eventFilters = emptyList<EventFilter>()
    private val stateLiveData = MutableLiveData<Resource<*>>()

    /**
     * stateLiveData is declared above this block, so it already exists when fetchData sets
     * loading.
     */
    init {
        fetchData()
    }

    val state: LiveData<Resource<*>>
        get() = stateLiveData

    val dateFilters =
        listOf(
            EventFilterItem(EventFilterType.TODAY),
            EventFilterItem(EventFilterType.NEXT_MONTH),
            EventFilterItem(EventFilterType.THIS_WEEK),
            EventFilterItem(EventFilterType.DATE),
            EventFilterItem(EventFilterType.THIS_MONTH),
        )

    val optionFilters =
        listOf(
            EventFilterItem(EventFilterType.WITH_SUBSCRIPTION),
            EventFilterItem(EventFilterType.FREE_TO_PARTICIPATE),
        )

    /**
     * Recomputed on each read, in the order categories, dates, options; for example, one selected
     * category and the free option give two entries, the first with id and name, the second with
     * only a type.
     */
    val selectedFilters: List<EventFilter>
        get() {
            val filters = mutableListOf<EventFilter>()

            if (state.value?.status == Status.SUCCESS) {
                val categoryFilters =
                    (state.value?.data as List<Any>)
                        .filterIsInstance<EventCategoryItem>()
                        .filter { it.selected.value == true }
                filters.addAll(
                    categoryFilters.map {
                        EventFilter(it.id, it.name, it.type)
                    },
                )
            }
            val dateFilterList = dateFilters.filter { it.selected.value == true }
            filters.addAll(
                dateFilterList.map {
                    EventFilter(null, it.name, it.type)
                },
            )
            val optionFilterList = optionFilters.filter { it.selected.value == true }
            filters.addAll(
                optionFilterList.map {
                    EventFilter(null, null, it.type)
                },
            )

            return filters.toList()
        }

    /**
     * Rebuilds the category items from scratch, so marks set on old items but never passed to
     * applyFilters are lost.
     */
    override fun onRetryClick() {
        fetchData()
    }

    fun clearSelections() {
        if (state.value?.status == Status.SUCCESS) {
            (state.value?.data as List<Any>)
                .filterIsInstance<EventCategoryItem>()
                .forEach {
                    it.clearSelection()
                }
        }

        dateFilters.forEach {
            it.clearSelection()
        }

        optionFilters.forEach {
            it.clearSelection()
        }
    }

    fun fetchData() {
        stateLiveData.value = Resource.ResourceFactory.loading()
        // The use case runs off the main thread; its answer is turned into items on the main thread,
        // in step with applyFilters.
        viewModelScope.launch(Dispatchers.IO) {
            val categoriesResult = listEventCategoryUseCase.execute()
            withContext(Dispatchers.Main) {

            when (categoriesResult) {
                is Result.Success -> {
                    val categories = categoriesResult.data.items

                    if (categories.isNotEmpty()) {
                        val eventCategoryItem =
                            categories.map { category ->
                                val categoryFilterActive = eventFilters.any { it.id == category.id }
                                EventCategoryItem(category, categoryFilterActive)
                            }
                        stateLiveData.value = Resource.ResourceFactory.success(eventCategoryItem)
                    } else {
                        stateLiveData.value = Resource.ResourceFactory.empty()
                    }
                }
                is Result.Error -> stateLiveData.value = Resource.ResourceFactory.error(Throwable(""))
            }
            }
        }
    }

    /**
     * Stored so that a later fetchData marks categories whose id is in this list as selected;
     * categories already loaded are marked here.
     */
    fun applyFilters(filters: List<EventFilter>) {
        eventFilters = filters
        // This only adds selections: items absent from filters keep whatever mark they had, and
        // clearing is left to clearSelections.
        if (state.value?.status == Status.SUCCESS) {
            (state.value?.data as List<Any>).filterIsInstance<EventCategoryItem>()
                .filter { item -> filters.any { it.id == item.id } }.forEach { it.select() }
        }

        // Only the first date filter that has a matching entry gets selected.
        dateFilters.find { item ->
            val eventFilter = filters.find { it.type == item.type }
            // The matched filter's name is copied onto the date item, so selectedFilters later
            // reports it under that name.
            eventFilter?.apply {
                item.updateName(eventFilter.name)
                item.select()
            }

            eventFilter != null
        }

        optionFilters.forEach { item ->
            if (filters.any { it.type == item.type }) {
                item.select()
            }
        }
    }
}
