/*
 * Shows a long toast from either a text or a string resource.
 */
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

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void show(Context context, @StringRes int messageRes) {
        // Resolves the resource through the context, then reuses the text form.
        show(context, context.getString(messageRes));
    }
}
