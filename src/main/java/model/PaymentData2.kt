package model

import br.com.velrerix.models.PaymentData

/** A payment of the newer flows: its method ("billet", "credit") and data, with a captcha token. */
class PaymentData2(val paymentMethod: String, val payment: PaymentData?) {
    var captchaToken: String? = null
}
