/*
 * EventClickListener is the callback for taps on events, and EventHighlightedAdapter binds each
 * highlighted item's event title to a text row. A tap goes to the listener carried by that item,
 * so different items can report to different listeners.
 */
package br.com.velrerix.presentation.event.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.ibcentralsantoandre.R
import br.com.velrerix.presentation.event.model.EventHighlightedItem
import model.EventModel
import highlighted.EventHighlightedHost

/** Hears taps on events. */
interface EventClickListener {
    fun onEventClick(event: EventModel)
}

/** The highlighted events carousel. */
class EventHighlightedAdapter(context: Context, host: EventHighlightedHost) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Built once from the constructor's context and reused for every row.
     */
    private val inflater = LayoutInflater.from(context)
    private var items: List<EventHighlightedItem> = emptyList()

    fun setItems(items: List<EventHighlightedItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(inflater.inflate(R.layout.event_highlighted_item, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).text = item.event.title
        // The item supplies both the event and the listener that receives it.
        holder.itemView.setOnClickListener { item.listener.onEventClick(item.event) }
    }
}
