package util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import br.com.velrerix.ibcentralsantoandre.R;

/**
 * Builds the app's dialogs.
 */
public final class AlertDialogHelper {

    public static final int ERROR_LOGIN_REQUIRED = 1950;

    private AlertDialogHelper() {
    }

    /** A dialog with a negative and a positive button; the caller shows it. */
    public static AlertDialog createDialog(Context context, String title, String message,
                                           DialogInterface.OnClickListener negativeListener, String negativeText,
                                           DialogInterface.OnClickListener positiveListener, String positiveText) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(negativeText, negativeListener)
                .setPositiveButton(positiveText, positiveListener)
                .create();
    }

    public static AlertDialog createConfirmDialog(Context context, String title, String message,
                                                  DialogInterface.OnClickListener negativeListener, String negativeText,
                                                  DialogInterface.OnClickListener positiveListener, String positiveText) {
        return createDialog(context, title, message, negativeListener, negativeText, positiveListener, positiveText);
    }

    /** The error dialog of a known error code (1950: no user signed in); the caller shows it. */
    public static AlertDialog createErrorDialog(Context context, int errorCode) {
        return new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_error_title)
                .setMessage(errorCode == ERROR_LOGIN_REQUIRED ? R.string.dialog_error_login_required : R.string.dialog_error_generic)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    public static AlertDialog showConfirmDialog(Context context, String title, String message,
                                                DialogInterface.OnClickListener negativeListener, String negativeText,
                                                DialogInterface.OnClickListener positiveListener, String positiveText) {
        return createDialog(context, title, message, negativeListener, negativeText, positiveListener, positiveText);
    }
}
