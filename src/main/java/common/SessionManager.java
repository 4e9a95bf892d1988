/*
 * Wraps one private SharedPreferences file in a process-wide singleton, and getInstance returns
 * null until init has run. The user, sub-group and configuration are stored as Gson JSON strings
 * and parsed back on each read, so a missing key reads as null, except getConfiguration, which
 * returns an empty Configuration. Writes use apply, so reads see the new value at once while
 * saving to disk happens later. The group and sub-group ids are fixed constants and are never
 * stored.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.Configuration;
import br.com.velrerix.models.SubGroup;
import br.com.velrerix.models.TertiaryGroup;

/**
 * The signed-in session, kept in the app's SharedPreferences.
 */
public class SessionManager {

    /**
     * The preferences file name; changing it would leave any stored session behind in the old
     * file.
     */
    private static final String PREFERENCES = "velrerix_session";
    /**
     * Read by getTenantId; when no value is stored the default tenant is used.
     */
    private static final String KEY_TENANT_ID = "TENANT_ID";
    private static final String KEY_USER = "PREFERENCES_USER";
    private static final String KEY_CONFIGURATION = "PREFERENCES_CONFIGURATION";
    private static final String KEY_SUB_GROUP = "PREFERENCES_SUB_GROUP";
    /** The Authorization header of the signed-in user, sent on each call. */
    public static final String KEY_AUTHORIZATION = "PREFERENCES_AUTHORIZATION_KEY";

    /** The church (tenant) this build serves, used until the session holds another one. */
    public static final int DEFAULT_TENANT_ID = 1;
    /** The group and sub-group of this build's church. */
    public static final int GROUP_ID = 1;
    public static final int SUB_GROUP_ID = 1;

    private static final Gson GSON = new Gson();

    /**
     * Null until init runs; a later init replaces it.
     */
    private static SessionManager instance;

    private final SharedPreferences preferences;

    private SessionManager(Context context) {
        // Holds the application context, so the singleton keeps no activity alive.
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

    public int getGroupId() {
        // Returns the constant; nothing is read from preferences.
        return GROUP_ID;
    }

    public int getSubGroupId() {
        return SUB_GROUP_ID;
    }

    public SubGroup getSubGroup() {
        // Gson.fromJson returns null for a null string, so a missing key reads as null here.
        return GSON.fromJson(getString(KEY_SUB_GROUP), SubGroup.class);
    }

    public void saveSubGroup(SubGroup subGroup) {
        putString(KEY_SUB_GROUP, GSON.toJson(subGroup));
    }

    /** The signed-in user, or null. */
    public BasicUserPerson getUser() {
        return GSON.fromJson(getString(KEY_USER), BasicUserPerson.class);
    }

    public void saveUser(BasicUserPerson user) {
        putString(KEY_USER, GSON.toJson(user));
    }

    /** The signed-in user's church. */
    public TertiaryGroup getGroup() {
        BasicUserPerson user = getUser();
        return user == null ? null : user.getTertiaryGroup();
    }

    /** The church's configuration, empty until the start-up has fetched it. */
    public Configuration getConfiguration() {
        Configuration configuration = GSON.fromJson(getString(KEY_CONFIGURATION), Configuration.class);
        return configuration == null ? new Configuration() : configuration;
    }

    public void saveConfiguration(Configuration configuration) {
        putString(KEY_CONFIGURATION, GSON.toJson(configuration));
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        // A null value removes the key.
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
        // Removes every key in this file, the tenant id and Authorization included.
        preferences.edit().clear().apply();
    }
}
