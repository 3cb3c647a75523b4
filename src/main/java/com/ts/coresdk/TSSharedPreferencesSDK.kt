package com.ts.coresdk

import android.content.Context
import androidx.annotation.Keep
import com.ts.coresdk.store.SdkStore

/**
 * Encrypted key-value storage for the SDK modules: each cacheName is its own encrypted preference
 * file (see [SdkStore]). Reads give back the default when the value is missing or unreadable.
 */
@Keep
object TSSharedPreferencesSDK {

    fun putString(context: Context, cacheName: String, key: String, value: String) {
        SdkStore.getInstance(context).putString(cacheName, key, value)
    }

    fun getString(context: Context, cacheName: String, key: String, defaultValue: String?): String? =
        SdkStore.getInstance(context).getString(cacheName, key, defaultValue)

    fun putLong(context: Context, cacheName: String, key: String, value: Long) {
        SdkStore.getInstance(context).putLong(cacheName, key, value)
    }

    fun getLong(context: Context, cacheName: String, key: String, defaultValue: Long): Long =
        SdkStore.getInstance(context).getLong(cacheName, key, defaultValue)
}
