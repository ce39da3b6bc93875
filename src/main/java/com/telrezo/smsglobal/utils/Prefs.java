package com.telrezo.smsglobal.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The app's single preferences store. with() builds it once from the application context; later
 * calls, and get(), return that same instance whatever context they are given.
 */
public class Prefs {

    private static final String PREFS_NAME = "smsglobal_prefs";
    private static Prefs instance;

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private Prefs(Context context) {
        // Uses the application context so the shared instance never holds on to the Activity or
        // Service that first called with().
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * There is no locking. The first caller's context decides the store, and later contexts are
     * ignored.
     */
    public static Prefs with(Context ctx) {
        if (instance == null) {
            instance = new Prefs(ctx);
        }
        return instance;
    }

    /**
     * Returns null until with() has been called once.
     */
    public static Prefs get() {
        return instance;
    }

    public String getString(String key, String def) {
        return preferences.getString(key, def);
    }

    public void save(String key, String value) {
        // apply() writes to disk in the background. getString sees the new value at once.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Stores the object as its Gson JSON text; read it back with getObject.
     */
    public void save(String key, Object value) {
        // A String argument resolves to save(String, String), so JSON text passed as a String is
        // stored raw rather than quoted again.
        save(key, gson.toJson(value));
    }

    /**
     * Parses the JSON stored under key, or returns null when the key is absent.
     */
    public <T> T getObject(String key, Class<T> cls) {
        String json = preferences.getString(key, null);
        if (json == null) {
            return null;
        }
        // Text that is not valid JSON for cls makes Gson throw rather than return null.
        return gson.fromJson(json, cls);
    }

    /**
     * Clears every key, including the device id and the stored logins.
     */
    public void removeAll() {
        preferences.edit().clear().apply();
    }
}
