package util;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Builds an analytics event (name and parameters) and logs it.
 */
public class AnalyticsEventBuilder {

    private final Bundle params = new Bundle();

    public AnalyticsEventBuilder putString(String key, String value) {
        params.putString(key, value);
        return this;
    }

    public void log(Context context, String eventName) {
        Log.i("Analytics", eventName + " " + params);
    }
}
