package br.com.velrerix.presentation.event.model

import br.com.velrerix.domain.model.event.EventContact
import br.com.velrerix.domain.model.event.EventTicketType
import model.EventModel

/** An event's detail as its screens show it: banners, cover colour, contact and the share text. */
class EventPurchaseInfoModel(val event: EventModel, val transaction: Any?) {
    val banners: List<String>? = event.banners?.takeIf { it.isNotEmpty() }
    val coverColor: CoverColor? = event.coverColorInt?.let { CoverColor(it) }
    val contactEvent: EventContact = event.contact ?: EventContact(null, null, null, null)
    val shareText: String = listOfNotNull(event.title, event.startText.takeIf { it.isNotEmpty() }, event.place).joinToString(" - ")

    /** The event's price, null for a free event. */
    val price: Double? = event.price?.takeIf { it > 0 }
    val ticketTypes: List<EventTicketType>? = event.ticketTypes
    /** The questions each ticket's holder answers, one model of its kind per field. */
    val infoFields: List<EventTicketInfoFieldModel>? = event.infoFields?.map { EventTicketInfoFieldModel.of(it) }

    class CoverColor(val color: Int)
}
