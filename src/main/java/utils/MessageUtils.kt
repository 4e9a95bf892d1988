package utils

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/** Error messages shown as a snackbar on a screen's view. */
class MessageUtils {
    companion object {
        fun showError(activity: Activity, view: View, message: String) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
        }

        fun showErrorRes(activity: Activity, view: View, @StringRes message: Int) {
            showError(activity, view, activity.getString(message))
        }
    }
}
