package br.com.velrerix.presentation.donation.options

/**
 * Same forwarding as SendDonationAction1; both trigger sendDonation on the fragment.
 */
internal class SendDonationAction2(
    private val fragment: DonationsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.donationOptionsViewModel.sendDonation()
    }

}
