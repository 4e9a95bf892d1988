/*
 * Turns the fragment's options view model sendDonation call into a no-argument function value.
 */
package br.com.velrerix.presentation.donation.options

internal class SendDonationAction(
    private val fragment: DonationsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.donationOptionsViewModel.sendDonation()
    }
}
