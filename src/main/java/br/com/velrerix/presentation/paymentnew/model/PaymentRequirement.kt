package br.com.velrerix.presentation.paymentnew.model

/** Tells whether what is being bought or given still needs a payment. */
interface PaymentRequirement {
    fun isPaymentRequired(): Boolean
}
