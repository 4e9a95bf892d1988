package br.com.velrerix.presentation.donation.options

import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import br.com.velrerix.ibcentralsantoandre.R

/**
 * The dialog shown when a payment is refused because the user is blocked from paying: it asks for
 * the verification code that unlocks the user, and holds the messages of the unlock's states.
 */
class BlockedUserComponent(private val fragment: Fragment) {

    var dialog: AlertDialog? = null

    /** onUnlock gets the code from the unlock button, onCodeDone from the keyboard's done key. */
    fun show(onUnlock: (String?) -> Unit, onCodeDone: (String?) -> Unit) {
        val context = fragment.requireContext()
        val code = EditText(context).apply {
            hint = context.getString(R.string.blocked_user_hint)
            inputType = InputType.TYPE_CLASS_TEXT
            imeOptions = EditorInfo.IME_ACTION_DONE
        }
        val shown = AlertDialog.Builder(context)
            .setTitle(R.string.blocked_user_title)
            .setMessage(R.string.blocked_user_message)
            .setView(code)
            .setPositiveButton(R.string.blocked_user_unlock) { _, _ -> onUnlock(code.text?.toString()) }
            .setNegativeButton(R.string.label_cancel, null)
            .show()
        code.setOnEditorActionListener { _, action, _ ->
            if (action != EditorInfo.IME_ACTION_DONE) return@setOnEditorActionListener false
            shown.dismiss()
            onCodeDone(code.text?.toString())
            true
        }
        dialog = shown
    }

    fun loadingMessage(): String = fragment.getString(R.string.blocked_user_loading)

    fun successMessage(): String = fragment.getString(R.string.blocked_user_success)

    fun errorMessage(): String = fragment.getString(R.string.blocked_user_error)
}
