/*
 * Sends the app's debug and error messages to Android's log under one shared tag.
 */
package logging;

import android.util.Log;

/**
 * The app's log.
 */
public final class Logger {

    private static final String TAG = "VelreRix";

    private Logger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        // String.valueOf turns a null message into the text "null".
        Log.e(TAG, String.valueOf(message));
    }
}
