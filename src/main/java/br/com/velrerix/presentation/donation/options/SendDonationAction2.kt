package br.com.velrerix.presentation.donation.options

import je.ParametersProvider

/**
 * Same forwarding as SendDonationAction1; both trigger sendDonation on the fragment.
 */
internal class SendDonationAction2(
    private val fragment: DonationsFragment
) : ParametersProvider<Unit> {
    override fun invoke() {
        fragment.donationOptionsViewModel.sendDonation()
    }

}
