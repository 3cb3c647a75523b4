package com.fenratia.mobile.cache

import com.fenratia.mobile.commoninterface.data.Cache2
import com.fenratia.mobile.commoninterface.data.ExpirationType
import java.time.Clock
import java.time.Instant
import javax.inject.Inject

/**
 * A purposely lightweight Cache2 API for in-memory caching. It allows getting and removing
 * cached items.
 * Also by introducing a Key<T> class, its instances can safely store typed items increasing type
 * safety in cached amounts.
 * This cache also has the built in concept of expiration. Items will expire on access if the TTL
 * has expired.
 */
class Cache2Impl @Inject constructor(private val clock: Clock): Cache2 {

    /**
     * Fixed expiry counts from created and Rolling expiry counts from lastAccessed, so only
     * lastAccessed changes after insertion.
     */
    data class CachedItem2(
        val created: Instant,
        var lastAccessed: Instant,
        val ttlSeconds: Int,
        val item: Any,
        val expirationType: ExpirationType
    )

    /**
     * Keyed by raw string, so a typed Key and a plain string with the same identifier share one
     * entry.
     */
    private var items = mutableMapOf<String, CachedItem2>()

    /**
     * Remove the cached value stored at the given key
     * @param key The key to delete the value of in the cache
     * @return The actual removed item
     */
    override fun removeItem(key: String): Any? {
        logSubject.onNext("CACHE: removed cached value for the key $key")
        return items.remove(key)?.item
    }

    /**
     * Get a typed cached item associated to a key or null if not found
     * @param key The key to get the value of in the cache
     * @return Cached item or null
     */
    @Suppress("UNCHECKED_CAST")
    override fun <CachedType> item(key: String): CachedType? {
        // Lookup, expiry check, lastAccessed reset and removal happen under one lock on the map so
        // they act as a single step for other item calls.
        synchronized(items) {
            logSubject.onNext("CACHE: checking cache using key: $key")
            // A stored value of another type casts to null and is reported as not found, but it
            // stays in the map.
            val cachedItem: CachedType? = items[key]?.item as? CachedType
            if (cachedItem == null) {
                logSubject.onNext("CACHE: couldn't find cached value for $key")
                return null
            }

            // An item is expired only once its deadline is strictly before now; at exactly
            // ttlSeconds it is still returned. Example: created at 10:00:00 with ttl 60 is still
            // valid at 10:01:00.
            val cacheItemExpired: Boolean =
                when (items[key]?.expirationType) {
                    ExpirationType.Fixed -> {
                        (items[key]!!.created
                            .plusSeconds(items[key]!!.ttlSeconds.toLong())
                            .isBefore(clock.instant()))
                    }
                    ExpirationType.Rolling -> {
                        (items[key]!!.lastAccessed
                            .plusSeconds(items[key]!!.ttlSeconds.toLong())
                            .isBefore(clock.instant()))
                    }
                    ExpirationType.Never -> {
                        false
                    }

                    null -> return null // Shouldn't happen safe guard
                }
            logSubject.onNext("CACHE: found cached item for $key, cache item expired : $cacheItemExpired")
            // Reading a Rolling item pushes its deadline forward by ttlSeconds from now, so items
            // read often keep living.
            return if (!cacheItemExpired) {
                // This item is not expired. Reset last accessed time and return item
                items[key]?.lastAccessed = clock.instant()
                cachedItem
            } else {
                // Clear this expired cached item
                removeItem(key)
                null
            }
        }
    }

    /**
     * Sets a cache item to a typed type T. This allows safer casting upon retrieval
     * @param item The item to store in the cache
     * @param key The key to assign that value into
     * @param ttlSeconds The total time in seconds this item can live for
     * @param expirationType The way in which the cached item expires
     */
    override fun <CachedType> set(item: CachedType, key: String, ttlSeconds: Int, expirationType: ExpirationType) {
        // Setting null removes the key instead of storing null, so item never sees a null value.
        if (item == null) {
            removeItem(key)
        } else {
            // Replacing an entry resets both created and lastAccessed, restarting the expiry
            // clock.
            items[key] = CachedItem2(
                created = clock.instant(),
                lastAccessed = clock.instant(),
                ttlSeconds = ttlSeconds,
                item = item,
                expirationType = expirationType
            )
        }
    }

    override fun <CachedType> removeItem(key: Cache2.Key<CachedType>): CachedType? {
        // The cast yields null if the removed value does not match the key's type, even though it
        // was removed.
        return removeItem(key.identifier) as? CachedType
    }

    override fun <CachedType> set(item: CachedType?, key: Cache2.Key<CachedType>, ttlSeconds: Int, expirationType: ExpirationType) {
        set(item, key.identifier, ttlSeconds, expirationType)
    }

    override fun <CachedType> item(key: Cache2.Key<CachedType>): CachedType? {
        return item<CachedType>(key.identifier)
    }

    override fun clear() {
        items.clear()
        logSubject.onNext("CACHE: cleared")
    }

    /**
     * Only swaps the value of an existing entry; created, lastAccessed and ttl are kept, and an
     * absent key stays absent.
     */
    override fun <T> updateCachedItem(item: T, key: Cache2.Key<T>) {
        if(item == null) {
            removeItem(key)
        } else {
            val existingCacheItem = items[key.identifier]
            if (existingCacheItem != null) {
                val updatedItem = existingCacheItem.copy(item = item)
                items[key.identifier] = updatedItem
            }
        }
    }
}
