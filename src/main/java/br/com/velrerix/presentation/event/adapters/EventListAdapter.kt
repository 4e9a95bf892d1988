/*
 * Works in one of two modes: plain events while months is null, or calendar months once setMonths
 * or updateOffset sets it, after which it never returns to null. A loading row can be appended
 * after either. View types are layout ids, so onCreateViewHolder inflates the type directly, and a
 * position past the data is always the loading row. A month row's position plus offset is its
 * month index from January of the current year.
 */
package br.com.velrerix.presentation.event.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.domain.model.event.Event
import br.com.velrerix.ibcentralsantoandre.R
import java.text.DateFormatSymbols
import java.util.Calendar
import model.EventModel

/**
 * Events, one row each (setEvents), or the calendar's months, one row each with its events
 * (setMonths; the first row is month [offset] counted from January of this year).
 */
class EventListAdapter(context: Context, private val onClick: (Event) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    private var events: List<EventModel> = emptyList()
    /**
     * null selects the plain events mode.
     */
    private var months: List<List<EventModel>>? = null
    private var offset = 0
    /**
     * Only setMonths clears it; updateOffset and setEvents leave the loading row showing.
     */
    private var loading = false

    fun setEvents(events: List<EventModel>) {
        this.events = events
        notifyDataSetChanged()
    }

    fun setMonths(months: List<List<EventModel>>) {
        this.months = months
        // New months arriving hides the loading row.
        loading = false
        notifyDataSetChanged()
    }

    fun updateOffset(offset: Int) {
        this.offset = offset
        // Emptied rather than nulled, so the adapter stays in months mode while the new range
        // loads.
        months = emptyList()
        notifyDataSetChanged()
    }

    fun showLoadingItem() {
        loading = true
        notifyDataSetChanged()
    }

    /**
     * For example, 3 months with loading on gives 4 rows.
     */
    override fun getItemCount() = (months?.size ?: events.size) + if (loading) 1 else 0

    /**
     * The loading row gets -1, a month row its month index (offset 2 and position 1 give 3), and
     * an event row its event id.
     */
    override fun getItemId(position: Int): Long =
        if (position >= (months?.size ?: events.size)) -1 else months?.let { (offset + position).toLong() } ?: events[position].id

    override fun getItemViewType(position: Int) = when {
        position >= (months?.size ?: events.size) -> R.layout.view_load
        months != null -> R.layout.event_calendar_month_item
        else -> R.layout.event_regular_item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(inflater.inflate(viewType, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        when (getItemViewType(position)) {
            R.layout.event_regular_item -> bindEvent(view as TextView, events[position])
            R.layout.event_calendar_month_item -> {
                // With offset 10 and position 3, the index is 13, so 13 % 12 = 1 names February
                // and 13 / 12 adds one to the current year.
                val index = offset + position
                view.findViewById<TextView>(R.id.event_calendar_month_title)!!.text = view.context.getString(
                    R.string.event_calendar_year_month_format,
                    DateFormatSymbols().months[index % 12],
                    Calendar.getInstance().get(Calendar.YEAR) + index / 12,
                )
                val list = view.findViewById<LinearLayout>(R.id.event_calendar_month_events)!!
                // Rows are recycled, so the previous month's event views are removed before adding
                // these.
                list.removeAllViews()
                val monthEvents = months!![position]
                // An empty month shows a placeholder instead of no rows.
                if (monthEvents.isEmpty()) list.addView(inflater.inflate(R.layout.event_calendar_view_empty_list, list, false))
                // Each event gets a new inflated row added to the month's layout.
                monthEvents.forEach { bindEvent(inflater.inflate(R.layout.event_calendar_item, list, false) as TextView, it).also(list::addView) }
            }
        }
    }

    /**
     * Returns the view so the month loop can add it to its list.
     */
    private fun bindEvent(view: TextView, event: EventModel): View {
        view.text = view.context.getString(R.string.event_item_format, event.title, event.startText)
        view.setOnClickListener { onClick(event) }
        return view
    }
}
