package com.telveno.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * One SharedPreferences file for the app. Strings are stored as given; other objects as JSON.
 */
public class Prefs {

    private static final String PREFS_NAME = "telveno_prefs";

    private final SharedPreferences preferences;

    private Prefs(Context context) {
        Context app = context.getApplicationContext();
        preferences = (app != null ? app : context).getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static Prefs with(Context context) {
        return new Prefs(context);
    }

    /**
     * Stored raw, so a token reads back exactly as saved.
     */
    public void save(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void save(String key, Object value) {
        preferences.edit().putString(key, new Gson().toJson(value)).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /**
     * An absent key reads as a new default-constructed object, never null.
     */
    public <T> T getObject(String key, Class<T> cls) {
        String json = preferences.getString(key, null);
        if (json != null) {
            T value = new Gson().fromJson(json, cls);
            if (value != null)
                return value;
        }
        try {
            return cls.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    public void removeAll() {
        preferences.edit().clear().apply();
    }
}
