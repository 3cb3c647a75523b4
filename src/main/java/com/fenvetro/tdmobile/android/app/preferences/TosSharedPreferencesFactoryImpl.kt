/*
 * Hands out one TosSharedPreferences per storage id. Slashes in the id become "+", and each built
 * instance is cached so the same id returns the same object. Ids in the companion's set get
 * encrypted storage and all others get unencrypted storage.
 */
package com.fenvetro.tdmobile.android.app.preferences

import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.model.platform.SharedPreferencesDataStorageFactory

/**
 * Caches one [TosSharedPreferences] per storage id; the ids in [encryptedStorageIds] get encrypted storage.
 */
class TosSharedPreferencesFactoryImpl(private val application: TDApplication) : SharedPreferencesDataStorageFactory {

    /**
     * Keyed by the sanitized id, so "a/b" and "a+b" share one entry.
     */
    private val storageCache: MutableMap<String, TosSharedPreferences> = HashMap()


    /**
     * Neither sanitizes nor caches. Through getStorage, the encrypted check sees the id after
     * slash replacement.
     */
    fun createStorage(persistentId: String): TosSharedPreferences = if (encryptedStorageIds.contains(persistentId)) {
        TosEncryptedSharedPreferences.getInstance(application, persistentId)
    } else {
        TosUnencryptedSharedPreferences.getInstance(application, persistentId)
    }

    override fun getStorage(persistentId: String): TosSharedPreferences {
        val safePersistentId = makeSafeStorageId(persistentId)
        // For example, "x/y" becomes "x+y", is built once, and is then served from the cache.
        return storageCache.getOrPut(safePersistentId) {
            createStorage(safePersistentId)
        }
    }

    companion object {
        const val SECURITY_MODEL_STORAGE_ID = "security"
        val encryptedStorageIds = setOf(
            SECURITY_MODEL_STORAGE_ID, "accounts",
            "NOTIFICATION_STORAGE", "configuration"
        )

        /**
         * Some storage id's might have a slash in them, replace them with something safer.
         */
        fun makeSafeStorageId(originalId: String): String = originalId.replace(Regex("/"), "+")
    }
}
