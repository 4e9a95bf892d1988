package unlock

/**
 * Unlocks a user blocked from paying with the verification code typed in the blocked-user dialog:
 * the loading state first, then the unlock. A blank code is sent as given (the backend refuses it).
 */
class UnlockUserHandler(
    private val onLoading: () -> Unit,
    private val unlock: (String) -> Unit,
) {
    fun execute(token: String?) {
        onLoading()
        unlock(token.orEmpty())
    }
}
