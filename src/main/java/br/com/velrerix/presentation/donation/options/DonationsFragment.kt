package br.com.velrerix.presentation.donation.options

import androidx.fragment.app.Fragment
import databinding.FragmentDonationsBinding

/**
 * Plainest form (the donations issue, 12, writes it): the donations content, bound from the layout
 * its host inflates.
 */
open class DonationsFragment : Fragment() {
    var donationsBinding: FragmentDonationsBinding? = null

    fun setupDonationsBinding(binding: FragmentDonationsBinding) {
        donationsBinding = binding
    }
}
