package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Web addresses opened outside the app. */
public final class UrlHelper {

    private UrlHelper() {
    }

    /** Opens the address in the browser; the title names it where a screen shows one. */
    public static void openUrl(Activity activity, String url, String title) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
