package model

import br.com.velrerix.models.PaymentData

/** The payment of a ticket purchase: its method ("billet", "credit", "pix") and data, with a captcha token. */
class TicketPayment(val paymentMethod: String, val payment: PaymentData?) {
    var captchaToken: String? = null
}
