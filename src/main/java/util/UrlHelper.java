package util;

import android.webkit.URLUtil;

/**
 * URL checks (institutional pages: a link the web view follows).
 */
public final class UrlHelper {

    private UrlHelper() {
    }

    public static boolean isValid(String url) {
        return URLUtil.isValidUrl(url);
    }
}
