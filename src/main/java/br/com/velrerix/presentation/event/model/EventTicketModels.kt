package br.com.velrerix.presentation.event.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.domain.model.event.EventTicketInfoField
import br.com.velrerix.domain.model.event.EventTicketInfoFieldChoice
import br.com.velrerix.domain.model.event.EventTicketType
import br.com.velrerix.domain.model.event.EventTransaction
import br.com.velrerix.ibcentralsantoandre.R
import model.UserModel
import util.CurrencyFormatter
import ticket.TicketInformationProvider
import java.math.BigDecimal

/** A ticket type on the selection step and how many of it were added. */
class EventTicketTypeQuantityModel(val eventTicketType: EventTicketType, private val hasPrice: Boolean) {
    val ticketHolderInfo: Boolean = eventTicketType.holderInfo
    val addedQuantity = MutableLiveData(0)

    val subtotal: BigDecimal
        get() = if (hasPrice && eventTicketType.price != null) eventTicketType.price.amount.multiply(BigDecimal(addedQuantity.value ?: 0)) else BigDecimal.ZERO
}

/** A ticket type and the quantity chosen, as the payment step lists them. */
class EventTicketSelectionModel(val eventTicketType: EventTicketType, val quantity: Int) {
    val label: String get() = "${quantity}x ${eventTicketType.name.orEmpty()}"
}

/** The kinds of holder information the backend asks for. */
enum class EventTicketInfoFieldEnumChoiceModel {
    NAME, EMAIL, CPF, RG, DATE, PHONE, TEXT, OTHER, CHOICES, IMAGE, UPLOAD;

    companion object {
        fun of(type: String?): EventTicketInfoFieldEnumChoiceModel = values().firstOrNull { it.name.equals(type, true) } ?: OTHER
    }
}

/** One question to a ticket's holder and its answer. */
open class EventTicketInfoFieldModel(val field: EventTicketInfoField) {
    val type: EventTicketInfoFieldEnumChoiceModel = EventTicketInfoFieldEnumChoiceModel.of(field.type)
    open var value: Any? = null

    /** A required field needs an answer (a text not blank). */
    val isFilled: Boolean get() = !this.field.required || (value as? String)?.isNotBlank() ?: (value != null)

    companion object {
        fun of(field: EventTicketInfoField): EventTicketInfoFieldModel = when (EventTicketInfoFieldEnumChoiceModel.of(field.type)) {
            EventTicketInfoFieldEnumChoiceModel.CPF, EventTicketInfoFieldEnumChoiceModel.RG -> EventTicketInfoFieldDocumentModel(field)
            EventTicketInfoFieldEnumChoiceModel.PHONE -> EventTicketInfoFieldPhoneModel(field)
            EventTicketInfoFieldEnumChoiceModel.IMAGE, EventTicketInfoFieldEnumChoiceModel.UPLOAD -> EventTicketInfoFieldFileModel(field)
            EventTicketInfoFieldEnumChoiceModel.CHOICES -> EventTicketInfoFieldChoicesModel(field)
            else -> EventTicketInfoFieldTextModel(field)
        }
    }
}

class EventTicketInfoFieldTextModel(field: EventTicketInfoField) : EventTicketInfoFieldModel(field) {
    fun duplicate() = EventTicketInfoFieldTextModel(field)
}

class EventTicketInfoFieldDocumentModel(field: EventTicketInfoField) : EventTicketInfoFieldModel(field) {
    fun duplicate() = EventTicketInfoFieldDocumentModel(field)
}

class EventTicketInfoFieldPhoneModel(field: EventTicketInfoField) : EventTicketInfoFieldModel(field) {
    fun duplicate() = EventTicketInfoFieldPhoneModel(field)
}

/** A file or image answer: its value is the uploaded file's address. */
class EventTicketInfoFieldFileModel(field: EventTicketInfoField) : EventTicketInfoFieldModel(field) {
    fun duplicate() = EventTicketInfoFieldFileModel(field)
}

/** A question answered by picking one option; once picked, the field itself is its value. */
class EventTicketInfoFieldChoicesModel(field: EventTicketInfoField) : EventTicketInfoFieldModel(field) {
    var selected: EventTicketInfoFieldChoice? = null

    override var value: Any?
        get() = if (selected != null) this else null
        set(value) {
            selected = value as? EventTicketInfoFieldChoice
        }

    val id: Long? get() = selected?.id
    val label: String? get() = selected?.label
}

/** One ticket being bought (the n-th of its type) with its holder's answers. */
class EventTicketPurchaseModel(
    val eventTicketType: EventTicketType,
    val ticketHolderInfo: Boolean,
    val index: Int,
    private val informationProvider: TicketInformationProvider,
    val infoFields: List<EventTicketInfoFieldModel>?,
    val ticketsEnabled: MutableLiveData<Boolean>,
) {
    var totalTickets: Int = 0
    var ticketIndex: Int = 0

    /** Complete when its type asks no holder information or every required answer is given. */
    val isComplete: Boolean get() = !ticketHolderInfo || infoFields.orEmpty().all { it.isFilled }

    /** Fills the answers the user's own data holds. */
    fun useMyInformation(user: UserModel?) {
        infoFields?.forEach { field -> informationProvider.valueFor(field.type, user)?.let { field.value = it } }
    }
}

/** A purchase as the screens show it: status, payment and tickets. */
class EventTransactionModel(val transaction: EventTransaction) {
    val isConfirmed: Boolean get() = transaction.status == "confirmed"
    val isPending: Boolean get() = transaction.status == "pending"
    val amountText: String get() = CurrencyFormatter.format(transaction.amount ?: 0.0)

    fun statusText(context: Context): String = context.getString(
        when (transaction.status) {
            "confirmed" -> R.string.event_transaction_status_confirmed
            "pending" -> R.string.event_transaction_status_pending
            else -> R.string.event_transaction_status_refused
        },
    )
}
