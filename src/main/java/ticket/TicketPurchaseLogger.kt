/*
 * Sends purchase analytics through AnalyticsEventBuilder, which writes each event to the log: a
 * completed purchase as "purchase" with currency, item count and payment type, and a refused one
 * as "purchase_error" with its message.
 */
package ticket

import android.content.Context
import android.os.Bundle
import util.AnalyticsEventBuilder

/** Records a ticket purchase (currency, items, payment method). */
class TicketPurchaseLogger(private val context: Context) {
    fun logPurchase(currency: String, items: ArrayList<Bundle>, paymentMethod: String) {
        AnalyticsEventBuilder()
            .putString("currency", currency)
            .putInt("items", items.size)
            .putString("payment_type", paymentMethod)
            .send(context, "purchase")
    }
}

/** Records a refused ticket purchase. */
class TicketPurchaseErrorLogger(private val context: Context) {
    fun logError(message: String) {
        AnalyticsEventBuilder().putString("message", message).send(context, "purchase_error")
    }
}
