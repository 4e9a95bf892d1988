package util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import br.com.velrerix.ibcentralsantoandre.R;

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

    public static AlertDialog create(Context context, String title, String message,
                                     DialogInterface.OnClickListener negativeListener, String negativeText,
                                     DialogInterface.OnClickListener positiveListener, String positiveText) {
        return createDialog(context, title, message, negativeListener, negativeText, positiveListener, positiveText);
    }

    public static AlertDialog createConfirmDialog(Context context, String title, String message,
                                                  DialogInterface.OnClickListener negativeListener, String negativeText,
                                                  DialogInterface.OnClickListener positiveListener, String positiveText) {
        return createDialog(context, title, message, negativeListener, negativeText, positiveListener, positiveText);
    }

    /** A dialog with one button. */
    public static AlertDialog createMessageDialog(Context context, String title, String message,
                                                  DialogInterface.OnClickListener listener, String buttonText) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(buttonText, listener).create();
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
        return createDialog(context, context.getString(R.string.dialog_login_title), context.getString(R.string.dialog_login_message),
                (dialog, which) -> dialog.dismiss(), context.getString(R.string.label_cancel),
                loginListener, context.getString(R.string.dialog_login_button));
    }
}
