package utils

import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Short messages at the bottom of a screen. */
class SnackbarHelper {
    companion object {
        @JvmStatic
        fun show(context: Context, view: View, messageId: Int) {
            Snackbar.make(view, context.getString(messageId), Snackbar.LENGTH_LONG).show()
        }
    }
}
