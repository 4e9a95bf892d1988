package br.com.velrerix.domain.model.event

/** An event category, the filter screen's choices. */
data class EventCategory(val id: Int, val name: String?)

/** Who to talk to about an event. */
data class EventContact(val name: String?, val email: String?, val cellphone: String?, val whatsapp: String?)

/** One of an event's speakers. */
data class EventSpeaker(val name: String?, val description: String?)

/** One entry of an event's time schedule. */
data class EventScheduleItem(val time: String?, val title: String?)
