/*
 * Moves two stored security entries from keys derived from a login name to keys built from a new
 * user id. The old keys use the lowercase-independent hex text of the name's SHA-1 digest, while
 * the new keys use the id directly, both behind the key001 and key002 prefixes. The key001 value
 * is copied as a long and the key002 value as an int, and the old keys are removed in the same
 * batched edit. Any throwable is logged and swallowed, so a failed migration never stops the
 * caller.
 */
package com.fenvetro.tdmobile.android.app.auth

import com.fenvetro.tdmobile.model.platform.SharedPreferencesDataStorageFactory
import com.fenvetro.tdmobile.utils.TextUtils
import com.fenratia.thinkorswim.Log

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest

class AuthMigrations(private val dataStorageFactory: SharedPreferencesDataStorageFactory) {

    private fun sha1Digest(text: String): ByteArray? {
        try {
            val sha1 = MessageDigest.getInstance("SHA-1")
            return sha1.digest(text.toByteArray(if (Charset.isSupported("UTF-8")) Charset.forName("UTF-8") else Charsets.UTF_8))
        } catch (ignored: UnsupportedEncodingException) {
            //ignored
        }
        return null
    }

    fun migrateSecurityModelUniqueUserId(loginName: String, newId: String) {
        try {   //not to crash in there
            val sharedPreferences = dataStorageFactory.getStorage("security")
            val digest: ByteArray? = sha1Digest(loginName)
            // With no digest, nothing is read or written.
            digest?.let {
                val digestText: String = TextUtils.bytesToHexText(it)
                val oldLock = "key001-$digestText"
                val oldKey = "key002-$digestText"

                val newLock = "key001-$newId"
                val newKeyKey = "key002-$newId"

                val edit = sharedPreferences.edit()
                // Copies only when the new key is still absent and the old one exists, so a repeat
                // run never overwrites migrated values.
                if (!sharedPreferences.contains(newLock) && sharedPreferences.contains(oldLock)) {
                    Log.d(TAG, "upgrading from '$oldLock' to '$newLock'")
                    edit.putLong(newLock, sharedPreferences.getLong(oldLock, 0L))
                    edit.remove(oldLock)
                }
                if (!sharedPreferences.contains(newKeyKey) && sharedPreferences.contains(oldKey)) {
                    Log.d(TAG, "upgrading from '$oldKey' to '$newKeyKey'")
                    edit.putInt(newKeyKey, sharedPreferences.getInt(oldKey, 0))
                    edit.remove(oldKey)
                }
                edit.apply()
            }
        } catch (t: Throwable) {
            Log.e(TAG, "migration failed", t)
        }
    }

    internal companion object {
        const val TAG = "AuthMigrations"
    }
}
