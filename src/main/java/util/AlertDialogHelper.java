package util;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.ArrayRes;
import androidx.appcompat.app.AlertDialog;

import br.com.velrerix.ibcentralsantoandre.R;

/**
 * Builds the app's dialogs; the caller shows them.
 */
public final class AlertDialogHelper {

    public static final int ERROR_LOGIN_REQUIRED = 1950;

    private AlertDialogHelper() {
    }

    /** A dialog with a negative and a positive button. */
    public static AlertDialog createConfirmDialog(Context context, String title, String message,
                                                  DialogInterface.OnClickListener negativeListener, String negativeText,
                                                  DialogInterface.OnClickListener positiveListener, String positiveText) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(negativeText, negativeListener)
                .setPositiveButton(positiveText, positiveListener)
                .create();
    }

    /** A dialog with one button. */
    public static AlertDialog createMessageDialog(Context context, String title, String message,
                                                  DialogInterface.OnClickListener listener, String buttonText) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(buttonText, listener).create();
    }

    /** A dialog with positive, negative and neutral buttons, in that order of arguments. */
    public static AlertDialog createThreeButtonDialog(Context context, String title, String message,
                                                      DialogInterface.OnClickListener positiveListener, String positiveText,
                                                      DialogInterface.OnClickListener negativeListener, String negativeText,
                                                      DialogInterface.OnClickListener neutralListener, String neutralText) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .setNeutralButton(neutralText, neutralListener)
                .create();
    }

    /** A dialog showing a view, with one button. */
    public static AlertDialog buildViewDialog(Context context, String title, View view,
                                              DialogInterface.OnClickListener listener, String buttonText) {
        return new AlertDialog.Builder(context).setTitle(title).setView(view).setPositiveButton(buttonText, listener).create();
    }

    /** A list of choices from an array resource, with a cancel button. */
    public static AlertDialog createListDialog(Context context, String title,
                                               DialogInterface.OnClickListener cancelListener, String cancelText,
                                               @ArrayRes int itemsRes, DialogInterface.OnClickListener itemListener) {
        return new AlertDialog.Builder(context).setTitle(title).setItems(itemsRes, itemListener)
                .setNegativeButton(cancelText, cancelListener).create();
    }

    /** The error dialog of a known error code (1950: no user signed in); the caller shows it. */
    public static AlertDialog createErrorDialog(Context context, int errorCode) {
        return new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_error_title)
                .setMessage(errorCode == ERROR_LOGIN_REQUIRED ? R.string.dialog_error_login_required : R.string.dialog_error_generic)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    /** A list of options, one checked; picking one calls the listener with its index. */
    public static AlertDialog createSingleChoiceDialog(Context context, String title,
                                                       DialogInterface.OnClickListener cancelListener, String cancelText,
                                                       String[] options, int checked, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context).setTitle(title).setNegativeButton(cancelText, cancelListener)
                .setSingleChoiceItems(options, checked, listener).create();
    }

    /** Asks a guest to sign in; the positive button calls the listener. */
    public static AlertDialog createLoginDialog(Context context, DialogInterface.OnClickListener loginListener) {
        return createConfirmDialog(context, context.getString(R.string.dialog_login_title), context.getString(R.string.dialog_login_message),
                (dialog, which) -> dialog.dismiss(), context.getString(R.string.label_cancel),
                loginListener, context.getString(R.string.dialog_login_button));
    }
}
