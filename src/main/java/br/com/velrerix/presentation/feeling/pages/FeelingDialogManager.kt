package br.com.velrerix.presentation.feeling.pages

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import br.com.velrerix.ibcentralsantoandre.R

/**
 * Shows the "how are you feeling" dialog of the feeling notification; its action opens the preach
 * module, where the church's words for each feeling are.
 */
class FeelingDialogManager(
    private val fragmentManager: FragmentManager,
    private val openPreachModule: () -> Unit
) {
    fun show() {
        FeelingDialog().also { it.action = openPreachModule }.show(fragmentManager, TAG)
    }

    class FeelingDialog : DialogFragment() {
        var action: (() -> Unit)? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.feeling_title)
                .setMessage(R.string.feeling_message)
                .setNegativeButton(R.string.feeling_button_later, null)
                .setPositiveButton(R.string.feeling_button_open) { _, _ -> action?.invoke() }
                .create()
    }

    private companion object {
        const val TAG = "FeelingDialog"
    }
}
