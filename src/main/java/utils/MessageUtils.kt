package utils

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Error messages shown as a snackbar on a screen's view. */
class MessageUtils {
    companion object {
        fun showError(activity: Activity, view: View, message: String) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
        }
    }
}
