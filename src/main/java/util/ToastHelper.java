package util;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Short messages to the user.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showWarning(Context context, @StringRes int messageRes) {
        showMessage(context, context.getString(messageRes));
    }
}
