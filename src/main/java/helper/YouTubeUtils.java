package helper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a YouTube video's id from its link.
 */
public final class YouTubeUtils {

    private static final Pattern VIDEO_ID = Pattern.compile("(?:youtu\\.be/|watch\\?v=|/videos/|embed/)([^#&?/]+)");

    private YouTubeUtils() {
    }

    /** "https://youtu.be/abc?t=5" and "https://www.youtube.com/watch?v=abc&t=5" give "abc"; null when none. */
    public static String getVideoId(String url) {
        if (url == null) return null;
        Matcher matcher = VIDEO_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }
}
