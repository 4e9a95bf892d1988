package br.com.velrerix.presentation.event.model

import br.com.velrerix.domain.model.event.EventContact
import model.EventModel

/** An event's detail as its screens show it: banners, cover colour, contact and the share text. */
class EventPurchaseInfoModel(val event: EventModel, val transaction: Any?) {
    val banners: List<String>? = event.banners?.takeIf { it.isNotEmpty() }
    val coverColor: CoverColor? = event.coverColorInt?.let { CoverColor(it) }
    val contactEvent: EventContact = event.contact ?: EventContact(null, null, null, null)
    val shareText: String = listOfNotNull(event.title, event.startText.takeIf { it.isNotEmpty() }, event.place).joinToString(" - ")

    class CoverColor(val color: Int)
}
