package model

/** One ticket of a purchase: its type and its holder's answers. */
data class EventTransactionTicket(val ticketTypeId: Long, val fields: List<EventTransactionFieldInfo>)

/** One answer: text (or the chosen option's label), an image or file address, or the chosen option's id. */
data class EventTransactionFieldInfo(val fieldId: Long, val value: String?, val image: String?, val file: String?, val choiceId: Long?)
