/*
 * Exposes UnlockUserHandler.execute as a function of a nullable string, passing null through
 * unchanged.
 */
package br.com.velrerix.presentation.donation.options

import unlock.UnlockUserHandler

internal class UnlockUserHandlerExecutor(
    private val receiver: UnlockUserHandler
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        receiver.execute(value)
    }
}
