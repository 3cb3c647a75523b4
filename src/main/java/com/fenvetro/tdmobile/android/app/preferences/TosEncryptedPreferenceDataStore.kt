/*
 * Adapts a TosEncryptedSharedPreferences to both the AndroidX PreferenceDataStore and
 * SharedPreferences interfaces, so one object can back preference screens and also serve code that
 * expects SharedPreferences. Reads, contains, edit and listener registration are passed straight
 * to the wrapped instance, and getStorageId exposes its storageId. Each put method opens its own
 * editor and applies it at once, so two puts are two separate writes. Callers that want several
 * changes in one apply can use edit(), which returns the wrapped editor.
 */
package com.fenvetro.tdmobile.android.app.preferences

import android.content.SharedPreferences
import androidx.preference.PreferenceDataStore

class TosEncryptedPreferenceDataStore(private val encryptedPreferences: TosEncryptedSharedPreferences) :
    PreferenceDataStore(), SharedPreferences {

    override fun contains(key: String?): Boolean {
        return encryptedPreferences.contains(key)
    }

    override fun edit(): SharedPreferences.Editor {
        return encryptedPreferences.edit()
    }

    override fun getAll(): MutableMap<String, *> {
        return encryptedPreferences.all
    }

    override fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return encryptedPreferences.getBoolean(key, defValue)
    }

    override fun getFloat(key: String?, defValue: Float): Float {
        return encryptedPreferences.getFloat(key, defValue)
    }

    override fun getInt(key: String?, defValue: Int): Int {
        return encryptedPreferences.getInt(key, defValue)
    }

    override fun getLong(key: String?, defValue: Long): Long {
        return encryptedPreferences.getLong(key, defValue)
    }

    fun getStorageId(): String = encryptedPreferences.storageId

    override fun getString(key: String?, defValue: String?): String? {
        return encryptedPreferences.getString(key, defValue)
    }

    override fun getStringSet(key: String?, defValues: Set<String>?): Set<String>? {
        return encryptedPreferences.getStringSet(key, defValues)
    }

    /**
     * Every put below opens a fresh editor per call, so nothing is batched across puts.
     */
    override fun putBoolean(key: String?, value: Boolean) =
        encryptedPreferences.edit().putBoolean(key, value).apply()

    override fun putFloat(key: String?, value: Float) =
        encryptedPreferences.edit().putFloat(key, value).apply()

    override fun putInt(key: String?, value: Int) =
        encryptedPreferences.edit().putInt(key, value).apply()

    override fun putLong(key: String?, value: Long) =
        encryptedPreferences.edit().putLong(key, value).apply()

    override fun putString(key: String?, value: String?) =
        encryptedPreferences.edit().putString(key, value).apply()

    override fun putStringSet(key: String?, values: Set<String>?) =
        encryptedPreferences.edit().putStringSet(key, values).apply()

    /**
     * A null listener is ignored instead of being forwarded.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        listener?.let {
            encryptedPreferences.registerOnSharedPreferenceChangeListener(it)
        }
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        // Like registration, a null listener is skipped here.
        listener?.let {
            encryptedPreferences.unregisterOnSharedPreferenceChangeListener(it)
        }
    }
}
