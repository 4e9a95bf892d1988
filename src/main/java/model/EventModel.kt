package model

import android.graphics.Color
import br.com.velrerix.domain.model.event.Event
import br.com.velrerix.domain.model.event.EventContact
import br.com.velrerix.domain.model.event.EventPayment
import br.com.velrerix.domain.model.event.EventTicketInfoField
import br.com.velrerix.domain.model.event.EventTicketType
import br.com.velrerix.domain.model.event.EventScheduleItem
import br.com.velrerix.domain.model.event.EventSpeaker
import br.com.velrerix.domain.model.smallgroup.SmallGroup

/** An event as the backend sends it; dates are ISO (yyyy-MM-dd'T'HH:mm). */
data class EventModel(
    override val id: Long,
    override val title: String?,
    val slug: String?,
    val description: String?,
    val startDate: String?,
    val endDate: String?,
    val place: String?,
    val categoryName: String?,
    val price: Double?,
    val coverColor: String?,
    val banners: List<String>?,
    val smallGroups: List<SmallGroup>?,
    val speakers: List<EventSpeaker>?,
    val schedule: List<EventScheduleItem>?,
    val contact: EventContact?,
    val ticketTypes: List<EventTicketType>? = null,
    val infoFields: List<EventTicketInfoField>? = null,
    val payment: EventPayment? = null,
) : Event {
    /** The event's id as the ticket routes take it. */
    val oid: String get() = id.toString()

    /** The cover colour as a colour int, or null without one. */
    val coverColorInt: Int? get() = coverColor?.let { Color.parseColor(it) }

    /** dd/MM/yyyy HH:mm of the start. */
    val startText: String get() = startDate?.let { "${it.substring(8, 10)}/${it.substring(5, 7)}/${it.substring(0, 4)} ${it.substring(11, 16)}" } ?: ""
}
