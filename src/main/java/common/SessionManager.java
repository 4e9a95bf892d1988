package common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in session, kept in the app's SharedPreferences.
 */
public class SessionManager {

    private static final String PREFERENCES = "velrerix_session";
    private static final String KEY_TENANT_ID = "TENANT_ID";

    /** The church (tenant) this build serves, used until the session holds another one. */
    public static final int DEFAULT_TENANT_ID = 1;

    private static SessionManager instance;

    private final SharedPreferences preferences;

    private SessionManager(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new SessionManager(context);
    }

    public static SessionManager getInstance() {
        return instance;
    }

    public int getTenantId() {
        return preferences.getInt(KEY_TENANT_ID, DEFAULT_TENANT_ID);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /** Forgets everything the session holds. */
    public void clear() {
        preferences.edit().clear().apply();
    }
}
