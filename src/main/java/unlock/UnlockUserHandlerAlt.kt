package unlock

/**
 * Unlocks from the code field's keyboard action: only a code that was typed is sent, and the
 * loading state comes from the unlock itself.
 */
class UnlockUserHandlerAlt(
    private val unlock: (String) -> Unit,
) {
    fun execute(token: String?) {
        if (!token.isNullOrBlank()) unlock(token)
    }
}
