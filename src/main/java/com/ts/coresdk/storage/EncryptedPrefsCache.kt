/*
 * Backs a PreferenceStore with androidx EncryptedSharedPreferences. The library encrypts keys with
 * AES256-SIV and values with AES256-GCM, so every hook here passes values and types through
 * unchanged.
 */
package com.ts.coresdk.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import kotlin.reflect.KClass

class EncryptedPrefsCache(context: Context, name: String) : PreferenceStore(context, name) {

    /**
     * Alias of the master key in the Android Keystore; the key is created on first use and reused
     * afterwards.
     */
    private val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

    private val prefs = EncryptedSharedPreferences.create(
        name,
        masterKeyAlias,
        appContext,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    override val preferences: SharedPreferences get() = prefs

    // The encrypted preferences handle encryption themselves, so values pass through unchanged
    override fun encrypt(value: Any?): Any? = value

    override fun <T: Any> decrypt(value: Any?, kclass: KClass<T>): T? {
        return value as T?
    }

    override fun resolveType(kclass: KClass<out Any>): KClass<out Any> = kclass

    override fun toStoredValue(value: Any?): Any? = value
}
