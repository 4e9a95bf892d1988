package usecase

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.data.network.util.ResponseErrorHelper
import br.com.velrerix.domain.model.event.BuyTicketRequest
import br.com.velrerix.domain.model.event.EventTransaction
import br.com.velrerix.domain.model.event.PaymentRequest
import model.TicketPayment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.EventModel
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import services.RetrofitServices
import model.EventTransactionTicket
import java.io.File

private fun api() = RetrofitServices.create(VelreRixApi::class.java)

/** Runs a call off the main thread: its body, or the backend's message and status code. */
private suspend fun <T> call(request: () -> Call<T>): Result<T> = withContext(Dispatchers.IO) {
    try {
        val response = request().execute()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            Result.Success(body)
        } else {
            Result.Error(ResponseErrorHelper.parseError(response, response.message()).error.message, response.code())
        }
    } catch (e: Exception) {
        Result.Error(e.message)
    }
}

/** Buys an event's tickets; a paid purchase carries its payment. */
class BuyTicketUseCase {
    suspend operator fun invoke(eventOid: String, items: List<EventTransactionTicket>, paymentData: TicketPayment?): Result<EventTransaction> =
        call {
            api().buyEventTickets(
                eventOid,
                BuyTicketRequest(items, paymentData?.let { PaymentRequest(it.paymentMethod, it.payment, it.captchaToken) }),
            )
        }
}

/** Sends a holder's file (a field of the upload or image kind) and gives back its address. */
class UploadEventTicketInfoFieldFileUseCase {
    suspend operator fun invoke(path: String, eventOid: String): Result<String?> {
        val file = File(path)
        return when (val result = call { api().uploadEventTicketFile(eventOid, file.name, RequestBody.create(MediaType.parse("application/octet-stream"), file)) }) {
            is Result.Success -> Result.Success(result.data.url)
            is Result.Error -> result
        }
    }
}

/** The signed-in user's ticket purchases, newest first. */
class ListEventTransactionsUseCase {
    suspend operator fun invoke(): Result<List<EventTransaction>> = call { api().listEventTransactions() }
}

/** Hands the event whose tickets are being bought from its detail to the purchase screen. */
class PassEventToPurchaseUseCase {
    private var event: EventModel? = null

    fun setEvent(event: EventModel?) {
        this.event = event
    }

    operator fun invoke(): EventModel? = event
}
