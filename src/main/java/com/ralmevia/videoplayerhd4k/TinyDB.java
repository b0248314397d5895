package com.ralmevia.videoplayerhd4k;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small key-value store over the app's SharedPreferences, so values last across starts.
 */
public class TinyDB {
    private final SharedPreferences preferences;

    public TinyDB(Context appContext) {
        preferences = appContext.getSharedPreferences("TinyDB", Context.MODE_PRIVATE);
    }

    /**
     * False when the key was never put.
     */
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
