/*
 * Supplies DonationViewModel as a no-argument function, using Koin's getSharedViewModel so
 * fragments hosted by the same activity get that activity's instance.
 */
package br.com.velrerix.presentation.donation.options

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class SharedDonationViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> DefinitionParameters)? = null,
) : () -> ViewModel {
    /**
     * This resolves on every call and needs the fragment attached to an activity, with the
     * qualifier and parameters forwarded unchanged.
     */
    override fun invoke(): ViewModel = fragment.getSharedViewModel(
        clazz = DonationViewModel::class,
        qualifier = qualifier,
        parameters = parameters
    )
}
