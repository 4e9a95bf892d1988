package feedback

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * Shows an error message in a snackbar anchored to a view of the screen.
 */
object ErrorSnackbarHelper {

    fun show(activity: Activity, view: View, @StringRes messageRes: Int) {
        Snackbar.make(view, activity.getString(messageRes), Snackbar.LENGTH_LONG).show()
    }
}
