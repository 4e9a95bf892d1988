package br.com.velrerix.presentation.donation.options

import br.com.velrerix.domain.usecase.user.UnlockUserUseCase
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import usecase.ShareUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The donations' view models: the donation being given (with its host's payment) and the unlock. */
val donationModule = module {
    viewModel { (paymentViewModel: PaymentViewModel) -> DonationOptionsViewModel(paymentViewModel, ShareUseCase()) }
    viewModel { DonationViewModel(UnlockUserUseCase()) }
}
