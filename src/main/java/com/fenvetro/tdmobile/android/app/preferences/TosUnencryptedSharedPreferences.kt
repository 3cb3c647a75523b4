/*
 * Wraps an Android SharedPreferences file, named by storageId, behind the TosSharedPreferences
 * interface without encryption. The factory opens the file through the application context. edit()
 * hands out a TosUnencryptedEditor that forwards each write to a platform editor, passing the
 * operation name and key to logTime along with an optional debug logger fetched from DI at
 * construction. Changes stay pending in that editor until apply or commit is called.
 */
package com.fenvetro.tdmobile.android.app.preferences

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.fenvetro.tdmobile.dagger.DI
import com.fenratia.IFileLogger

class TosUnencryptedSharedPreferences private constructor(override val underlyingPreferences: SharedPreferences, val storageId: String) : TosSharedPreferences {

    /**
     * Handed unchanged to every editor this instance creates, even when null.
     */
    private var logger: IFileLogger?

    init {
        // The debug logger is optional; it stays null if it can't be obtained
        logger = try {
            DI.getAppComponent().preferencesDebugLog
        } catch (e: Exception) {
            null
        }
    }

    override val stringListHelper: StringList = StringList(this)
    override val integerListHelper: IntegerList = IntegerList(this)
    override val stringSetListHelper: StringSetList = StringSetList(this)

    /**
     * Each call wraps a new platform editor, so edits from separate calls are batched separately.
     */
    override fun edit(): TosSharedPreferences.Editor = TosUnencryptedEditor(underlyingPreferences, logger, storageId)

    class TosUnencryptedEditor(underlyingPref: SharedPreferences,
                               override val logger: IFileLogger?,
                               override val storageId: String
    ) : TosSharedPreferences.Editor
    {
        private val editor: SharedPreferences.Editor = underlyingPref.edit()

        override fun apply() {
            editor.apply()
        }

        // Returning the wrapper through also, not the platform editor, keeps chained calls routed
        // through logTime. clear has no key to report.
        override fun clear(): SharedPreferences.Editor = also { logTime("clear", "") { editor.clear() } }

        // apply and commit skip logTime. commit returns the platform result, which is false when
        // the write failed.
        override fun commit(): Boolean {
            return editor.commit()
        }

        override fun putBoolean(key: String?, value: Boolean): SharedPreferences.Editor =
                also { logTime("putBoolean", key) { editor.putBoolean(key, value) } }

        override fun putFloat(key: String?, value: Float): SharedPreferences.Editor =
                also { logTime("putFloat", key) { editor.putFloat(key, value) } }

        override fun putInt(key: String?, value: Int): SharedPreferences.Editor =
                also { logTime("putInt", key) { editor.putInt(key, value) } }

        override fun putLong(key: String?, value: Long): SharedPreferences.Editor =
                also { logTime("putLong", key) { editor.putLong(key, value) } }

        override fun putString(key: String?, value: String?): SharedPreferences.Editor =
                also { logTime("putString", key) { editor.putString(key, value) } }

        override fun putStringSet(key: String?, value: Set<String>?): SharedPreferences.Editor =
                also { logTime("putStringSet", key) { editor.putStringSet(key, value) } }

        override fun remove(key: String?): SharedPreferences.Editor =
                also { logTime("remove", key) { editor.remove(key) } }
    }

    companion object {

        @SuppressLint("AndroidSharedPreferencesDetector")
        @JvmStatic
        fun getInstance(context: Context,storageId: String): TosUnencryptedSharedPreferences {
            // The same storageId opens the same private file on every call, but each call builds a
            // new wrapper and fetches the logger again.
            return TosUnencryptedSharedPreferences(
                    context.applicationContext.getSharedPreferences(storageId, Context.MODE_PRIVATE),
                    storageId
            )
        }
    }
}
