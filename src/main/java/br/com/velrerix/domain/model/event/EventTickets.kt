package br.com.velrerix.domain.model.event

import br.com.velrerix.domain.model.currency.Money
import model.EventTransactionTicket

/** A ticket type of an event: its name, price (null when free) and whether each ticket asks for its holder's information. */
data class EventTicketType(val id: Long, val name: String?, val description: String?, val price: Money?, val holderInfo: Boolean)

/** A question asked of each ticket's holder; [type] is one of the backend's field kinds (name, cpf, choices, upload, ...). */
data class EventTicketInfoField(val id: Long, val label: String?, val type: String?, val required: Boolean, val choices: List<EventTicketInfoFieldChoice>?)

data class EventTicketInfoFieldChoice(val id: Long, val label: String?)

/** How a paid event can be paid: "credit", "billet", "pix". */
data class EventPayment(val methods: List<String>?)

/** A ticket purchase as the backend keeps it: status (confirmed, pending, refused), how it was paid, and its tickets. */
data class EventTransaction(
    val id: Long,
    val eventId: Long,
    val eventTitle: String?,
    val status: String?,
    val paymentMethod: String?,
    val amount: Double?,
    val billetDigits: String?,
    val pixCode: String?,
    val createdAt: String?,
    val tickets: List<EventTransactionTicketInfo>?,
)

data class EventTransactionTicketInfo(val id: Long, val ticketTypeName: String?, val holderName: String?, val code: String?)

/** What is sent to buy tickets: one item per ticket, and the payment (none for a free event). */
class BuyTicketRequest(val items: List<EventTransactionTicket>, val payment: PaymentRequest?)

class PaymentRequest(val paymentMethod: String, val payment: br.com.velrerix.models.PaymentData?, val captchaToken: String?)

/** An uploaded file's address. */
data class UploadedFile(val url: String?)
