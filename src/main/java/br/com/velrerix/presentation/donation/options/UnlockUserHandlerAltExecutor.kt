/*
 * Exposes UnlockUserHandlerAlt.execute as a function of a nullable string, passing null through
 * unchanged.
 */
package br.com.velrerix.presentation.donation.options

import unlock.UnlockUserHandlerAlt

internal class UnlockUserHandlerAltExecutor(
    private val receiver: UnlockUserHandlerAlt
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        receiver.execute(value)
    }
}
