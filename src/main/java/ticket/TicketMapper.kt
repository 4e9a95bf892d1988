package ticket

import android.os.Bundle
import br.com.velrerix.domain.model.event.EventTicketType

/** Ticket types as the purchase event's items: one bundle per ticket. */
class TicketMapper {
    fun map(tickets: List<EventTicketType>): ArrayList<Bundle> = ArrayList(
        tickets.map {
            Bundle().apply {
                putString("item_id", it.id.toString())
                putString("item_name", it.name)
                putDouble("price", it.price?.amount?.toDouble() ?: 0.0)
                putLong("quantity", 1)
            }
        },
    )
}
