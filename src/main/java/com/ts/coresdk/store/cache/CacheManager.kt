/*
 * Keeps one EncryptedPrefsCache per name, creating it on first request and dropping it on close.
 */
package com.ts.coresdk.store.cache

import android.content.Context
import com.ts.coresdk.storage.EncryptedPrefsCache
import com.ts.coresdk.storage.PreferenceStore

object CacheManager {
    /**
     * The map is only accessed from synchronized members, so one name gets a single cache.
     */
    private val caches = mutableMapOf<String, PreferenceStore>()

    @Synchronized
    fun getCache(context: Context, name: String): PreferenceStore? {
        return caches[name] ?: createCache(context, name)
    }

    /**
     * If building the encrypted preferences fails, this returns null and stores nothing, so the
     * next getCache call tries again.
     */
    @Synchronized
    fun createCache(context: Context, name: String): PreferenceStore? = runCatching {
        EncryptedPrefsCache(context, name).also { caches[name] = it }
    }.getOrNull()

    @Synchronized
    fun closeCache(name: String) {
        caches[name]?.let {
            it.clear()
            caches.remove(name)
        }
    }
}
