/*
 * Stores values in a private SharedPreferences file as text encrypted and decrypted by
 * CryptographyManager, with errors logged to CryptoLogSink. Writes turn any value into its string
 * form, and reads parse the decrypted text back into the requested type.
 */
package com.ts.coresdk.storage

import android.content.Context
import android.content.SharedPreferences
import com.ts.coresdk.TSLog
import com.ts.coresdk.crypto.api.CryptographyManager
import com.ts.coresdk.logger.sink.CryptoLogSink
import kotlin.reflect.KClass

class CryptoValueCache(context: Context, name: String) : PreferenceStore(context, name) {
    // Every value is stored as an encrypted string
    override fun resolveType(kclass: KClass<out Any>): KClass<out Any> = String::class

    /**
     * Null input gives null. If decryption yields null, the text becomes empty, so Int, Float and
     * Long parsing throws, the error is logged and the result is null. For example, "42" with
     * Int::class gives 42, and "yes" with Boolean::class gives false.
     */
    override fun <T : Any> decrypt(value: Any?, kclass: KClass<T>): T? {
        return (value
            ?.let { CryptographyManager.decrypt(appContext, it.toString(), CryptoLogSink) ?: "" }
            ?.let {
                runCatching {
                    when (kclass) {
                        Int::class -> it.toInt()
                        Float::class -> it.toFloat()
                        Boolean::class -> it.toBoolean()
                        String::class -> it
                        Long::class -> it.toLong()
                        else -> null
                    }
                }.onFailure {
                    TSLog.e(appContext, CryptoLogSink, it.message ?: "", it)
                }.getOrNull()
            }) as? T
    }

    override val preferences: SharedPreferences get() = appContext.getSharedPreferences(name, Context.MODE_PRIVATE)

    override fun encrypt(value: Any?): Any? =
        CryptographyManager.encrypt(appContext, value.toString(), CryptoLogSink) ?: ""

    override fun toStoredValue(value: Any?): Any? = value?.toString()
}
