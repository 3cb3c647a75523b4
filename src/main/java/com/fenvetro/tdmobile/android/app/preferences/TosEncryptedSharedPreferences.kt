/*
 * Wraps a Jetpack EncryptedSharedPreferences store in a TosSharedPreferences. The store is named
 * with a "safe." prefix, keys are encrypted with AES256-SIV, values with AES256-GCM, and both sit
 * under an AES256-GCM master key. The Editor compares each put with the value already stored and
 * skips the underlying write when they are equal, unless clear or remove was called earlier on the
 * same editor. A null string or string set becomes a removal. Every editing operation runs through
 * logTime with the optional logger and the storage id, and changes take effect only after apply or
 * commit.
 */
package com.fenvetro.tdmobile.android.app.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import androidx.security.crypto.MasterKeys
import com.fenvetro.tdmobile.dagger.DI
import com.fenratia.IFileLogger

/**
 * Class that is wrapper for EncryptedSharedPreferences (from Jetpack). This class
 * validates real calls to EncryptedSharedPreferences editor, skipping put operations, which
 * actually won't set value in Preferences.
 */
class TosEncryptedSharedPreferences private constructor(
    override val underlyingPreferences: EncryptedSharedPreferences,
    val storageId: String
) : TosSharedPreferences {

    // The debug logger is optional; it stays null when the app component can't provide it.
    private var logger: IFileLogger? =
        try {
            DI.appComponent.preferencesDebugLog
        } catch (e: Exception) {
            null
        }

    override val stringListHelper: StringList = StringList(this)
    override val integerListHelper: IntegerList = IntegerList(this)
    override val stringSetListHelper: StringSetList = StringSetList(this)

    /**
     * Each call builds a new Editor with empty cleared and removedKeys state, so pending removals
     * are tracked only within one editor.
     */
    override fun edit(): Editor =
        Editor(underlyingPreferences, logger, storageId)

    companion object {
        @JvmStatic
        fun getInstance(context: Context, storageId: String): TosEncryptedSharedPreferences {
            // For storageId "x" the file is "safe.x", and the instance's storageId holds this
            // prefixed name rather than the raw argument.
            val prefName = "safe." + storageId
            val appContext = context.applicationContext
            val masterKey = MasterKey.Builder(appContext).setKeyGenParameterSpec(
                MasterKeys.AES256_GCM_SPEC
            ).build()
            val preferences = EncryptedSharedPreferences.create(
                appContext,
                prefName,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM) as EncryptedSharedPreferences
            return TosEncryptedSharedPreferences(
                preferences,
                prefName
            )
        }
    }

    class Editor(
        underlyingPref: SharedPreferences,
        parentLogger: IFileLogger?,
        parentStorageId: String
    ) :
        TosSharedPreferences.Editor {
        private val underlyingPreferences: SharedPreferences = underlyingPref
        override val logger: IFileLogger? = parentLogger
        override val storageId: String = parentStorageId
        private val editor: SharedPreferences.Editor = underlyingPref.edit()
        /**
         * Once clear has been called, every later put must be written, because the stored value it
         * matches is about to be wiped.
         */
        private var cleared = false
        /**
         * Holds keys passed to remove, including ones not yet stored, so a later put of an equal
         * value still reaches the editor.
         */
        private val removedKeys = mutableSetOf<String?>()

        /**
         * True when the stored value can't be trusted for the skip check, because a clear or a
         * remove of this key is pending.
         */
        private fun isPending(key: String?): Boolean = cleared || removedKeys.contains(key)

        override fun clear(): Editor = apply {
            logTime("clear", "") {
                cleared = true
                editor.clear()
            }
        }

        override fun putBoolean(key: String?, value: Boolean): Editor = apply {
            logTime("putBoolean", key) {
                // Example: if "n" is stored as 5, putInt("n", 5) is skipped, but after remove("n")
                // on the same editor it is written. The default value matters only when the key is
                // missing, and then contains is already false.
                if (isPending(key) || !underlyingPreferences.contains(key) ||
                    underlyingPreferences.getBoolean(key, false) != value
                ) {
                    editor.putBoolean(key, value)
                }
            }
        }

        override fun putFloat(key: String?, value: Float): Editor = apply {
            logTime("putFloat", key) {
                if (isPending(key) || !underlyingPreferences.contains(key) ||
                    underlyingPreferences.getFloat(key, 0.0f) != value
                ) {
                    editor.putFloat(key, value)
                }
            }
        }

        override fun putInt(key: String?, value: Int): Editor = apply {
            logTime("putInt", key) {
                if (isPending(key) || !underlyingPreferences.contains(key) ||
                    underlyingPreferences.getInt(key, 0) != value
                ) {
                    editor.putInt(key, value)
                }
            }
        }

        override fun putLong(key: String?, value: Long): Editor = apply {
            logTime("putLong", key) {
                if (isPending(key) || !underlyingPreferences.contains(key) ||
                    underlyingPreferences.getLong(key, 0L) != value
                ) {
                    editor.putLong(key, value)
                }
            }
        }

        override fun putString(key: String?, value: String?): Editor = apply {
            logTime("putString", key) {
                if (isPending(key) || !underlyingPreferences.contains(key) ||
                    underlyingPreferences.getString(key, null) != value
                ) {
                    // Writing null is treated as a removal, and it happens only when a value for
                    // the key is currently stored or a removal is pending.
                    if (value == null) {
                        editor.remove(key)
                    } else {
                        editor.putString(key, value)
                    }
                }
            }
        }

        override fun putStringSet(key: String?, value: Set<String>?): Editor = apply {
            logTime("putStringSet", key) {
                if (isPending(key) || !underlyingPreferences.contains(key) ||
                    underlyingPreferences.getStringSet(key, null) != value
                ) {
                    if (value == null) {
                        editor.remove(key)
                    } else {
                        editor.putStringSet(key, value)
                    }
                }
            }
        }

        /**
         * Hands the batched changes to the underlying editor without waiting for the result.
         */
        override fun apply() = editor.apply()

        /**
         * Writes the changes synchronously and returns whether the write succeeded.
         */
        override fun commit(): Boolean = editor.commit()

        override fun remove(key: String?): SharedPreferences.Editor = apply {
            logTime("remove", key) {
                // The key is recorded before the contains check, so even an absent key counts as
                // pending for later puts.
                removedKeys.add(key)
                if (underlyingPreferences.contains(key)) {
                    editor.remove(key)
                }
            }
        }
    }
}
