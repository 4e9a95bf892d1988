package br.com.velrerix.presentation.donation.options

import je.ParametersProvider

/**
 * Callback that forwards to the fragment's donation options view model to send the donation.
 */
internal class SendDonationAction(
    private val fragment: DonationsFragment
) : ParametersProvider<Unit> {
    override fun invoke() {
        fragment.donationOptionsViewModel.sendDonation()
    }
}
