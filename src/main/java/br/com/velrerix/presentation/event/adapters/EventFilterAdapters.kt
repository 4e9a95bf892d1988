/*
 * Binds filter items to text views whose selected state follows each item's selected LiveData. The
 * observer is tied to the given lifecycle owner and stored in the view's tag with its item, so a
 * recycled view first detaches from the item it showed before. Subclasses change only what a tap
 * does: the type filters toggle, while the date filters keep one choice and ask for a day first.
 * EventTimeScheduleAdapter is a separate plain list of title and time rows.
 */
package br.com.velrerix.presentation.event.adapters

import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.domain.model.event.EventScheduleItem
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.event.model.EventFilterItem
import br.com.velrerix.presentation.event.model.EventItem
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import java.util.Calendar

/** Filter choices as tags that a tap selects or clears; a selected tag is drawn selected. */
open class EventAdapter(private val context: Context, private val owner: LifecycleOwner) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Protected so the single-choice subclass can clear every item.
     */
    protected var items: List<EventItem> = emptyList()

    fun setEvents(items: List<EventItem>) {
        this.items = items
        // Replaces the whole list and rebinds every row, with no diffing.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.event_list_filter_item, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The item layout's root must be a TextView, or the cast throws.
        val view = holder.itemView as TextView
        view.text = item.label(context)
        // A reused view stops following the item it showed before.
        @Suppress("UNCHECKED_CAST")
        (view.tag as? Pair<EventItem, Observer<Boolean>>)?.let { (old, observer) -> old.selected.removeObserver(observer) }
        // A null value draws as not selected.
        val observer = Observer<Boolean> { view.isSelected = it == true }
        // The observer stays until the owner is destroyed or this view is rebound.
        item.selected.observe(owner, observer)
        // Kept so the next bind of this view can remove this exact observer.
        view.tag = item to observer
        view.setOnClickListener { onItemClick(item) }
    }

    /**
     * By default a tap flips the item's own selection and leaves the others alone.
     */
    protected open fun onItemClick(item: EventItem) = item.toggle()
}

/** The option filters (with subscription, free). */
class FilterTypeAdapter(owner: LifecycleOwner) : EventAdapter(owner as Context, owner) {
    fun setFilterTypes(items: List<EventFilterItem>) = setEvents(items)
}

/** The date filters: one at a time; "date" asks for the day first. */
class EventFilterSelectableAdapter(private val context: Context, owner: LifecycleOwner) : EventAdapter(context, owner) {
    fun setDateFilters(items: List<EventFilterItem>) = setEvents(items)

    override fun onItemClick(item: EventItem) {
        // Tapping the selected item clears it, which leaves no date filter selected.
        if (item.selected.value == true) return item.clearSelection()
        if (item.type != EventFilterType.DATE) return selectOnly(item)
        // The picker opens on today; cancelling it changes nothing, because selection happens only
        // in the callback.
        val today = Calendar.getInstance()
        DatePickerDialog(context, { _, year, month, day ->
            (item as EventFilterItem).updateName("%02d/%02d/%04d".format(day, month + 1, year))
            selectOnly(item)
            // Rebinds so the row shows the label updated with the chosen day.
            notifyDataSetChanged()
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun selectOnly(item: EventItem) {
        // Clears every item, not just the previously selected one, then selects the tapped one.
        items.forEach { it.clearSelection() }
        item.select()
    }
}

/** An event's time schedule, one row each. */
class EventTimeScheduleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Schedule rows hold no selection state.
     */
    private var items: List<EventScheduleItem> = emptyList()

    fun setItems(items: List<EventScheduleItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.event_time_schedule_action_item, parent, false)) {}

    /**
     * Each row's text is the shared item format filled with the entry's title and time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = holder.itemView.context.getString(R.string.event_item_format, items[position].title, items[position].time)
    }
}
