package br.com.velrerix.domain.model.paymentnew

/** A refused payment: the backend's message and status code. */
class PaymentErrorThrowable(message: String?, val code: Int?) : Throwable(message)
