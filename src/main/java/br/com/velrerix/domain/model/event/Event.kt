package br.com.velrerix.domain.model.event

/** An event as the screens pass it around: [model.EventModel] is the one kind there is. */
interface Event {
    val id: Long
    val title: String?
}
