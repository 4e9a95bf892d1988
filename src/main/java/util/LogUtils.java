package util;

import android.util.Log;

/**
 * Log tags and lines.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static String makeLogTag(Class<?> type) {
        return type.getSimpleName();
    }

    public static String tagFor(Class<?> type) {
        return makeLogTag(type);
    }

    public static String makeTag(Class<?> type) {
        return makeLogTag(type);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message) {
        logError(tag, message);
    }
}
