package ticket

import android.content.Context
import br.com.velrerix.presentation.event.model.EventTicketInfoFieldEnumChoiceModel
import model.UserModel

/** The signed-in user's own answer to a holder question ("use my information"), or null where the user's data has none. */
class TicketInformationProvider(private val context: Context) {
    fun valueFor(type: EventTicketInfoFieldEnumChoiceModel, user: UserModel?): String? {
        user ?: return null
        return when (type) {
            EventTicketInfoFieldEnumChoiceModel.NAME -> user.name
            EventTicketInfoFieldEnumChoiceModel.EMAIL -> user.email
            EventTicketInfoFieldEnumChoiceModel.CPF -> user.cpf
            EventTicketInfoFieldEnumChoiceModel.PHONE -> user.phone
            // yyyy-MM-dd as dd/MM/yyyy
            EventTicketInfoFieldEnumChoiceModel.DATE -> user.birthday?.takeIf { it.length >= 10 }?.let { "${it.substring(8, 10)}/${it.substring(5, 7)}/${it.substring(0, 4)}" }
            else -> null
        }
    }
}
