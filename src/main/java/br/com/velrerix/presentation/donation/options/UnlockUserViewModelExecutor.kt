/*
 * Forwards a string to DonationViewModel.unlockUser, and unlike the handler executors it does not
 * accept null.
 */
package br.com.velrerix.presentation.donation.options

internal class UnlockUserViewModelExecutor(
    private val receiver: DonationViewModel
) : (String) -> Unit {
    override fun invoke(value: String) {
        receiver.unlockUser(value)
    }
}
