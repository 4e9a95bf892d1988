/*
 * Wraps a Koin lookup of DonationOptionsViewModel, scoped to the given store owner, as a
 * no-argument function that callers invoke when they need the instance.
 */
package br.com.velrerix.presentation.donation.options

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class DonationOptionsViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> DefinitionParameters)? = null,
) : () -> ViewModel {
    /**
     * Koin is queried on every call, with the qualifier and parameters passed through unchanged
     * and left null when not supplied.
     */
    override fun invoke(): ViewModel = owner.getViewModel(
        clazz = DonationOptionsViewModel::class,
        qualifier = qualifier,
        parameters = parameters
    )
}
