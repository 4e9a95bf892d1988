/*
 * Marks the fragment's unlock-user resource as loading by assigning a new loading Resource to its
 * value, which observers then see.
 */
package br.com.velrerix.presentation.donation.options

import resource.Resource

internal class UnlockUserLoadingAction(
    private val fragment: DonationsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.donationViewModel.unlockUserResource.value = Resource.ResourceFactory.loading()
    }
}
