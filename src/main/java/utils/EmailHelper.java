/*
 * Opens a chooser of e-mail apps with the recipient, subject and text filled in.
 */
package utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the user's e-mail app on a new message.
 */
public final class EmailHelper {

    private EmailHelper() {
    }

    public static void sendEmail(Activity activity, String to, String subject, String text, String chooserTitle) {
        // A mailto SENDTO intent matches only apps that handle e-mail, not every sharing target.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", to, null));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, chooserTitle));
    }
}
