/*
 * Unlocks a blocked user by collecting the unlock use case's flow in viewModelScope and publishing
 * each outcome twice: as a Resource on a LiveData and as a Resource2 user state on a StateFlow.
 * The StateFlow moves from Idle to Loading when unlockUser is called, then to Success or Error. A
 * failure sets both holders to their error form.
 */
package br.com.velrerix.presentation.donation.options

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.usecase.user.UnlockUserResponse
import br.com.velrerix.domain.usecase.user.UnlockUserUseCase
import br.com.velrerix.domain.usecase.user.UserState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import resource.Resource
import resource.Resource2

/**
 * Shared by the donation screens of one activity: the unlock of a user blocked from paying, as a
 * resource (loading, then the backend's answer) and as the user's state.
 */
class DonationViewModel(private val unlockUserUseCase: UnlockUserUseCase) : ViewModel() {

    /**
     * Nullable so an observer can clear it after handling it; DonationsFragment sets it to null
     * after a success so that observing it again does not resend the donation.
     */
    val unlockUserResource = MutableLiveData<Resource<UnlockUserResponse>?>()

    /**
     * Idle until the first unlockUser call.
     */
    private val _userState = MutableStateFlow<Resource2<UserState>>(Resource2.Idle())
    val userState: StateFlow<Resource2<UserState>> = _userState

    fun unlockUser(token: String) {
        // Set before the coroutine starts, so collectors see Loading at once.
        _userState.value = Resource2.Loading()
        viewModelScope.launch {
            // Each emission overwrites both holders, so the last response wins.
            unlockUserUseCase(token)
                .catch { error ->
                    unlockUserResource.value = Resource.error(error)
                    // A null message becomes an empty string.
                    _userState.value = Resource2.Error(error.message.orEmpty())
                }
                .collect { response ->
                    unlockUserResource.value = Resource.success(response)
                    // blocked is the inverse of unlocked: a response with unlocked true gives
                    // UserState(blocked = false).
                    _userState.value = Resource2.Success(UserState(blocked = !response.unlocked))
                }
        }
    }
}
