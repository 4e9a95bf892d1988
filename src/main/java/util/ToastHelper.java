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

    public static void showMessage(Context context, @StringRes int messageRes) {
        showWarning(context, messageRes);
    }

    public static void showWarning(Context context, @StringRes int messageRes) {
        showMessage(context, context.getString(messageRes));
    }

    public static void showWarning(Context context, String message) {
        showMessage(context, message);
    }

    public static void showToast(Context context, String message) {
        showMessage(context, message);
    }

    public static void showToastRes(Context context, @StringRes int messageRes) {
        showWarning(context, messageRes);
    }

    public static void show(Context context, String message) {
        showMessage(context, message);
    }

    public static void show(Context context, @StringRes int messageRes) {
        showWarning(context, messageRes);
    }

    public static void showText(Context context, String message) {
        showMessage(context, message);
    }

    public static void showError(Context context, @StringRes int messageRes) {
        showWarning(context, messageRes);
    }

    public static void showToastResId(Context context, @StringRes int messageRes) {
        showWarning(context, messageRes);
    }

    public static void showSuccess(Context context, @StringRes int messageRes) {
        showWarning(context, messageRes);
    }

    public static void showToast(Context context, @StringRes int messageRes) {
        showMessage(context, context.getString(messageRes));
    }

    public static void showInfo(Context context, @StringRes int messageRes) {
        showMessage(context, context.getString(messageRes));
    }

    public static void showErrorText(Context context, String message) {
        showMessage(context, message);
    }
}
