package util;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Builds an analytics event's parameters and records it (minimal: to the log).
 */
public class AnalyticsEventBuilder {

    private final Bundle params = new Bundle();

    public AnalyticsEventBuilder putString(String key, String value) {
        params.putString(key, value);
        return this;
    }

    public AnalyticsEventBuilder putInt(String key, int value) {
        params.putInt(key, value);
        return this;
    }

    public void send(Context context, String event) {
        Log.i("Analytics", event + " " + params);
    }
}
