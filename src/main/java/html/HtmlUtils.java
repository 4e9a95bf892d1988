package html;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/**
 * HTML text for TextViews.
 */
public final class HtmlUtils {

    private HtmlUtils() {
    }

    /** The HTML parsed with HtmlCompat's flags; null reads as empty. */
    public static Spanned fromHtml(String html, int flags) {
        return HtmlCompat.fromHtml(html == null ? "" : html, flags);
    }
}
