/*
 * Wraps one private SharedPreferences file with typed getters and setters; the file name is
 * "com.ts.prefs." followed by the given name. Each call fetches the preferences from the Context,
 * and every write goes through edit() and apply(), so it is committed asynchronously. migrate
 * copies a differently named file into this one and then deletes the source.
 */
package com.ts.common.api.core.common;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.ts.common.internal.core.logger.Log;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PreferencesStorage {
    public String prefsName;
    protected Context mContext;
    public static final String logTag = Log.getLogTag(PreferencesStorage.class);

    public PreferencesStorage(Context context, String prefsName) {
        this.prefsName = "com.ts.prefs." + prefsName;
        mContext = context;
    }

    public final void setStringPref(String key, String value) {
        edit().putString(key, value).apply();
        Log.v(logTag, "Stored key: " + key + ", value: " + value);
    }

    public final void removeStringPref(String key) {
        edit().remove(key).apply();
        Log.v(logTag, "Removed key: " + key);
    }

    public final void setStringSetPref(String key, Set<String> value) {
        edit().putStringSet(key, value).apply();
        Log.v(logTag, "Stored key: " + key + ", value: " + value);
    }

    public final String getStringPref(String key) {
        // Returns null when the key is absent.
        return getPreferences().getString(key, null);
    }

    public final boolean containsPref(String key) {
        return getPreferences().contains(key);
    }

    public final void clearPref(String key) {
        edit().remove(key).apply();
    }

    public final Set<String> getStringSetPref(String key) {
        // A missing key yields a new empty HashSet rather than null.
        return getPreferences().getStringSet(key, new HashSet<>());
    }

    public final void setIntPref(String key, Integer value) {
        edit().putInt(key, value).apply();
        Log.v(logTag, "Stored key: " + key + ", value: " + value);
    }

    public final Integer getIntPref(String key) {
        // A missing key reads as 0, the same as a stored 0; use containsPref to tell the two
        // apart.
        return getPreferences().getInt(key, 0);
    }

    public final boolean getBoolPref(String key) {
        return getPreferences().getBoolean(key, false);
    }

    public final void setBoolPref(String key, boolean value) {
        edit().putBoolean(key, value).apply();
    }

    public final String getPrefsName() {
        return prefsName;
    }

    public final void clearAllPrefs() {
        // deleteSharedPreferences removes the backing file and all its keys, not only those set
        // through this class.
        mContext.deleteSharedPreferences(prefsName);
    }

    public SharedPreferences getPreferences() {
        return mContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public SharedPreferences.Editor edit() {
        return getPreferences().edit();
    }

    /**
     * Copies each entry of the other file with its stored type in a single apply; all six
     * SharedPreferences value types are handled. It then deletes the source file, even when that
     * file was empty. fromPrefsName must differ from this file's name, or the final delete removes
     * the copied data.
     */
    public void migrate(@NonNull String fromPrefsName) {
        final SharedPreferences oldPrefs = mContext.getSharedPreferences(fromPrefsName, Context.MODE_PRIVATE);
        final Map<String, ?> oldPrefsMap = oldPrefs.getAll();
        if (!oldPrefsMap.isEmpty()) {
            // Keys already present here are overwritten by the source's values.
            final SharedPreferences.Editor editor = getPreferences().edit();
            Object value;
            String key;
            for (Map.Entry<String, ?> entry : oldPrefsMap.entrySet()) {
                value = entry.getValue();
                key = entry.getKey();

                if (value instanceof String)
                    editor.putString(key, (String) value);
                else if (value instanceof Set)
                    editor.putStringSet(key, (Set<String>) value);
                else if (value instanceof Integer)
                    editor.putInt(key, (Integer) value);
                else if (value instanceof Long)
                    editor.putLong(key, (Long) value);
                else if (value instanceof Float)
                    editor.putFloat(key, (Float) value);
                else if (value instanceof Boolean)
                    editor.putBoolean(key, (Boolean) value);
            }

            editor.apply();
        }
        // Runs after apply has updated the in-memory target, so the copied values are already
        // readable through getPreferences.
        mContext.deleteSharedPreferences(fromPrefsName);
    }

    public boolean isEmpty() {
        // True when the file holds no keys at all, whatever their type.
        return getPreferences().getAll().isEmpty();
    }
}
