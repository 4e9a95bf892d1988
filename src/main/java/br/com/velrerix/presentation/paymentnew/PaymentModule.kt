package br.com.velrerix.presentation.paymentnew

import br.com.velrerix.presentation.paymentnew.fragments.PaymentRepository
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import br.com.velrerix.presentation.paymentnew.model.PaymentRequirement
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Koin declarations of the payment flow; the caller gives the requirement and the repository. */
val paymentModule = module {
    viewModel { (requirement: PaymentRequirement?, repository: PaymentRepository) -> PaymentViewModel(requirement, repository) }
}
