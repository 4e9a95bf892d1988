/*
 * Extension functions that show a payment value validation message by setting the error on the
 * binding's input layout: value over the maximum, under the minimum, or not entered.
 */
package br.com.velrerix.presentation.donation.options.info

import br.com.velrerix.ibcentralsantoandre.R
import databinding.PaymentnewPaymentDonationValueFragmentBinding as PaymentValueBinding

/**
 * The caller's value is passed as the format argument of the over-maximum string resource.
 */
fun PaymentValueBinding.setValueOverMaximumError(value: String) {
    inputLayout.error = inputLayout.context.getString(R.string.payment_hint_value_over_maximum, value)
}

fun PaymentValueBinding.setValueUnderMinimumError() {
    inputLayout.error = inputLayout.context.getString(R.string.payment_hint_value_under_minimum)
}

fun PaymentValueBinding.setEnterValueError() {
    inputLayout.error = inputLayout.context.getString(R.string.payment_hint_enter_value)
}
