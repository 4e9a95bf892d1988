package br.com.velrerix.presentation.event.fragments.event_list

/** Which events a list shows: the home's next events, or all of them with filters. */
enum class EventListType { NEXT_EVENTS, ALL_EVENTS }

enum class EventListFragmentNavigationOptions { IDLE, EVENT_DETAIL, EVENT_FILTER }

/** Where the event list asks to go, with the event tapped. */
class EventListNavigationEvent(val options: EventListFragmentNavigationOptions, val data: Any?)
