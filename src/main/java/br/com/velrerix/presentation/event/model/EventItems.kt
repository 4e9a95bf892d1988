package br.com.velrerix.presentation.event.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.domain.model.event.EventCategory
import br.com.velrerix.presentation.event.adapters.EventClickListener
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import model.EventModel

/** A choice on the filter screen that can be selected. */
abstract class EventItem(val type: EventFilterType, selected: Boolean = false) {
    val selected = MutableLiveData(selected)

    abstract fun label(context: Context): String

    fun select() {
        selected.value = true
    }

    fun clearSelection() {
        selected.value = false
    }

    fun toggle() {
        selected.value = selected.value != true
    }
}

/** An event category as a filter choice. */
class EventCategoryItem(category: EventCategory, selected: Boolean) : EventItem(EventFilterType.CATEGORY, selected) {
    val id = category.id
    val name = category.name

    override fun label(context: Context) = name ?: ""
}

/** A date or option filter choice; a DATE choice carries the picked date as its name. */
class EventFilterItem(type: EventFilterType) : EventItem(type) {
    var name: String? = null
        private set

    fun updateName(name: String?) {
        this.name = name
    }

    override fun label(context: Context) = name ?: type.nameResourceId?.let { context.getString(it) } ?: ""
}

/** A highlighted event and who hears its taps. */
class EventHighlightedItem(val event: EventModel, val listener: EventClickListener)
