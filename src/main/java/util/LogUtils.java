/*
 * Writes debug and error lines to Logcat, tagged with a class's simple name.
 */
package util;

import android.util.Log;

/**
 * Log tags and lines.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static String makeLogTag(Class<?> type) {
        // Only the simple name is used, so class Foo gives the tag "Foo".
        return type.getSimpleName();
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
