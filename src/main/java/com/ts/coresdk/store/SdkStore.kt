/*
 * Process-wide facade that forwards typed reads and writes to the cache that CacheManager keeps
 * for a given name. Getters fall back to the caller's default when no cache can be obtained.
 * getString, remove and closeCache also lock on the store and swallow any exception.
 */
package com.ts.coresdk.store

import android.content.Context
import com.ts.coresdk.store.cache.CacheManager

class SdkStore private constructor(context: Context) {

    /**
     * Uses the application context so that the singleton never keeps an Activity alive.
     */
    private val appContext = context.applicationContext

    companion object {
        @Volatile
        private var instance: SdkStore? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists. The
         * second check inside synchronized stops two first callers from both building one. A
         * context passed on later calls is ignored.
         */
        @JvmStatic
        fun getInstance(context: Context): SdkStore {
            var store = instance
            if (store != null) return store
            synchronized(this) {
                if (instance == null) {
                    instance = SdkStore(context)
                }
                store = instance
            }
            return store!!
        }
    }


    /**
     * The write is dropped silently when no cache can be created for cacheName.
     */
    fun putBoolean(cacheName: String, key: String, value: Boolean) {

        CacheManager.getCache(appContext, cacheName)?.putBoolean(key, value)
    }

    fun getBoolean(cacheName: String, key: String, defaultValue: Boolean): Boolean {
        return CacheManager.getCache(appContext, cacheName)?.getBoolean(key, defaultValue) ?: defaultValue
    }

    fun putString(cacheName: String, key: String, value: String) {

        CacheManager.getCache(appContext, cacheName)?.putString(key, value)
    }

    /**
     * Returns null, not defaultValue, when no cache exists or when looking up the cache or reading
     * from it throws.
     */
    fun getString(cacheName: String, key: String, defaultValue: String?): String? {
       return synchronized(this) {
           runCatching { CacheManager.getCache(appContext, cacheName)?.getString(key, defaultValue) }.getOrNull()
       }
    }

    fun putFloat(cacheName: String, key: String, value: Float) {

        CacheManager.getCache(appContext, cacheName)?.putFloat(key, value)
    }

    fun getFloat(cacheName: String, key: String, defaultValue: Float): Float {
        return CacheManager.getCache(appContext, cacheName)?.getFloat(key, defaultValue) ?: defaultValue
    }

    fun putInt(cacheName: String, key: String, value: Int) {

        CacheManager.getCache(appContext, cacheName)?.putInt(key, value)
    }

    fun getInt(cacheName: String, key: String, defaultValue: Int): Int {
        return CacheManager.getCache(appContext, cacheName)?.getInt(key, defaultValue) ?: defaultValue
    }

    fun putLong(cacheName: String, key: String, value: Long) {

        CacheManager.getCache(appContext, cacheName)?.putLong(key, value)
    }

    fun getLong(cacheName: String, key: String, defaultValue: Long): Long {
        return CacheManager.getCache(appContext, cacheName)?.getLong(key, defaultValue) ?: defaultValue
    }

    fun remove(cacheName: String, key: String) {
        runCatching { synchronized(this) { CacheManager.getCache(appContext, cacheName)?.remove(key) } }
    }

    fun closeCache(cacheName: String) {
        runCatching { synchronized(this) { CacheManager.closeCache(cacheName) } }
    }
}
