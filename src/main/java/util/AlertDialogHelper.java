package util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds the app's dialogs.
 */
public final class AlertDialogHelper {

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

    public static AlertDialog showConfirmDialog(Context context, String title, String message,
                                                DialogInterface.OnClickListener negativeListener, String negativeText,
                                                DialogInterface.OnClickListener positiveListener, String positiveText) {
        return createDialog(context, title, message, negativeListener, negativeText, positiveListener, positiveText);
    }

    // home
    /** A dialog with a negative and a positive button; the caller shows it. */
    public static AlertDialog showAlertDialog(Context context, String title, String message,
                                              DialogInterface.OnClickListener negativeListener, String negativeText,
                                              DialogInterface.OnClickListener positiveListener, String positiveText) {
        return createDialog(context, title, message, negativeListener, negativeText, positiveListener, positiveText);
    }

    /** A dialog with one button; the caller shows it. */
    public static AlertDialog create(Context context, String title, String message,
                                     DialogInterface.OnClickListener listener, String buttonText) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, listener)
                .create();
    }
}
