package br.com.velrerix.presentation.event.pages.ticket_purchase

/** The purchase's steps, a failed check before one, and a holder's file to pick. */
enum class EventTicketPurchaseNavigationOptions { SELECT_TICKETS_FRAGMENT, INFORMATION_FRAGMENT, PAYMENT_FRAGMENT, VALIDATION_ERROR, PICK_FILE }

/** Where to go, with the step's index, the failed check's throwable or the field whose file to pick. */
class NavigationEvent(val options: EventTicketPurchaseNavigationOptions, val extras: Any?)
