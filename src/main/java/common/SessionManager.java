package common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import br.com.velrerix.models.BasicUserPerson;

/**
 * The signed-in session, kept in the app's SharedPreferences.
 */
public class SessionManager {

    private static final String PREFERENCES = "velrerix_session";
    private static final String KEY_TENANT_ID = "TENANT_ID";
    private static final String KEY_USER = "PREFERENCES_USER";

    /** The church (tenant) this build serves, used until the session holds another one. */
    public static final int DEFAULT_TENANT_ID = 1;

    private static final Gson GSON = new Gson();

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

    /** The signed-in user, or null. */
    public BasicUserPerson getLoggedUser() {
        return GSON.fromJson(getString(KEY_USER), BasicUserPerson.class);
    }

    public BasicUserPerson getUser() {
        return getLoggedUser();
    }

    public BasicUserPerson getPerson() {
        return getLoggedUser();
    }

    public BasicUserPerson getUserPerson() {
        return getLoggedUser();
    }

    public void saveUser(BasicUserPerson user) {
        putString(KEY_USER, GSON.toJson(user));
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
