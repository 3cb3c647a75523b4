/*
 * Stores and reads typed key-value pairs in the app's default SharedPreferences, opened once from
 * the provider's context. Each setter commits one key through its own editor, and each getter
 * falls back to a fixed default when the key is absent.
 */
package com.fenratia.mobile.storage

import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.fenratia.mobile.commoninterface.data.Storage

import javax.inject.Inject

class StorageImpl @Inject constructor(private val storageProvider: StorageProvider): Storage {

    private val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(storageProvider.context)

    override fun setValue(key: String, value: String) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // read right after sees the value but no write failure is reported.
        sharedPreferences.edit().putString(key, value).apply()
    }

    override fun setValue(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    override fun setValue(key: String, value: Float) {
        sharedPreferences.edit().putFloat(key, value).apply()
    }

    override fun setValue(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    override fun setValue(key: String, value: Long) {
        sharedPreferences.edit().putLong(key, value).apply()
    }

    override fun booleanValue(key: String): Boolean {
        // A missing key reads as false here and as 0 in the numeric getters, so valueExists is
        // needed to tell a stored zero from an absent key.
        return sharedPreferences.getBoolean(key,false)
    }

    override fun floatValue(key: String): Float {
        return sharedPreferences.getFloat(key, 0f)
    }

    override fun integerValue(key: String): Int {
        return sharedPreferences.getInt(key, 0)
    }

    override fun longValue(key: String): Long {
        return sharedPreferences.getLong(key, 0)
    }

    override fun removeValue(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    override fun value(key: String): String? {
        return sharedPreferences.getString(key,null)
    }

    override fun valueExists(key: String): Boolean {
        return sharedPreferences.contains(key)
    }
}
