/*
 * Builds a plain alert dialog from a notification's title and content with a single close button;
 * the holder class cannot be created, only its Builder.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import br.com.velrerix.ibcentralsantoandre.R;
import br.com.velrerix.models.Notification;

/**
 * Shows a notification's title and full content.
 */
public final class NotificationDialog {

    private NotificationDialog() {
    }

    public static class Builder {
        private final Context context;
        private final Notification notification;

        public Builder(Context context, Notification notification) {
            this.context = context;
            this.notification = notification;
        }

        public Dialog build() {
            // The notification must carry notificationInfo, or this throws NullPointerException.
            // The close button has no listener, so tapping it only dismisses the dialog.
            return new AlertDialog.Builder(context)
                    .setTitle(notification.notificationInfo.title)
                    .setMessage(notification.notificationInfo.content)
                    .setPositiveButton(R.string.notification_dialog_close, null)
                    .create();
        }
    }
}
