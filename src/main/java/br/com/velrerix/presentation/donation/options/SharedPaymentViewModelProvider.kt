/*
 * Supplies the PaymentViewModel from the paymentnew package as a no-argument function, shared
 * through Koin with the fragment's activity so donation and payment screens can reach the same
 * instance.
 */
package br.com.velrerix.presentation.donation.options

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class SharedPaymentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> DefinitionParameters)? = null,
) : () -> ViewModel {
    /**
     * This resolves on every call and needs an attached fragment, with the qualifier and
     * parameters forwarded as given.
     */
    override fun invoke(): ViewModel = fragment.getSharedViewModel(
        clazz = PaymentViewModel::class,
        qualifier = qualifier,
        parameters = parameters
    )
}
