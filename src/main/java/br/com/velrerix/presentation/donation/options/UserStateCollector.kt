package br.com.velrerix.presentation.donation.options

import br.com.velrerix.domain.usecase.user.UserState
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource2

internal class UserStateCollector(
    private val fragment: DonationsFragment
) : FlowCollector<Resource2<UserState>> {
        /**
         * Every state dismisses the dialog first and shows the state's message; only Loading shows
         * the dialog again. progressDialog may be null, so the calls are skipped then.
         */
        override suspend fun emit(value: Resource2<UserState>) {
            // The when has no else, so it covers exactly the Loading, Success and Error cases.
            when (value) {
                is Resource2.Loading -> {
                    fragment.progressDialog?.dismiss()
                    fragment.showMessage(fragment.blockedUserComponent.loadingMessage())
                    fragment.progressDialog?.show()
                }

                is Resource2.Success -> {
                    fragment.progressDialog?.dismiss()
                    fragment.showMessage(fragment.blockedUserComponent.successMessage())
                }

                is Resource2.Error -> {
                    fragment.progressDialog?.dismiss()
                    fragment.showMessage(fragment.blockedUserComponent.errorMessage())
                }
            }
        }
    }
