package com.fenratia.mobile.cache

import com.fenratia.mobile.commoninterface.StringIdentifierRepresentable
import com.fenratia.mobile.commoninterface.data.Cache
import com.fenratia.mobile.commoninterface.data.CacheEvents
import com.fenratia.mobile.commoninterface.data.CacheKeyRepresentable
import com.fenratia.mobile.commoninterface.data.CacheTag
import com.fenratia.mobile.commoninterface.data.CachedItem
import io.reactivex.BackpressureStrategy
import javax.inject.Inject

/**
 * The Cache the host hands to modules: items live in memory only, keyed by the identifier of
 * their CacheKey.
 * An item expires after its key's expireAfter seconds, or the provider's defaultTTL when the key
 * gives none (no TTL at all means it never expires). Expired items are kept and returned as
 * CachedItem.Expired, so callers that accept stale data still get it.
 * When the provider sets maxCount, the oldest item is dropped to make room for a new one.
 */
class InMemoryCacheImpl @Inject constructor(private val cacheProvider: CacheProvider) : Cache {

    /**
     * expiresAt is a wall-clock time in milliseconds, or null for an item that never expires.
     */
    private data class Entry(
        val value: Any?,
        val tags: List<StringIdentifierRepresentable>,
        val expiresAt: Long?
    )

    // Insertion order is kept, so the first entry is always the oldest one.
    private val items = LinkedHashMap<String, Entry>()

    override var events: CacheEvents = CacheEvents(
        log = logSubject.toFlowable(BackpressureStrategy.BUFFER),
        itemAddedForKeyWithIdentifier = itemAddedSubject.ofType(String::class.java)
            .toFlowable(BackpressureStrategy.BUFFER),
        itemRemovedForKeyWithIdentifier = itemRemovedSubject.ofType(String::class.java)
            .toFlowable(BackpressureStrategy.BUFFER),
        itemsRemovedForTag = itemRemovedSubject.ofType(CacheTag::class.java)
            .toFlowable(BackpressureStrategy.BUFFER)
    )

    @Suppress("UNCHECKED_CAST")
    override fun <T : CacheKeyRepresentable<CachedType>, CachedType> item(key: T): CachedItem<CachedType>? {
        val identifier = key.cacheKey.identifier
        synchronized(items) {
            logSubject.onNext("CACHE: checking cache using key: $identifier")
            val entry = items[identifier]
            if (entry == null) {
                logSubject.onNext("CACHE: couldn't find cached value for $identifier")
                return CachedItem.NotFound(identifier)
            }
            val value = entry.value as CachedType
            val expired = entry.expiresAt != null && entry.expiresAt < System.currentTimeMillis()
            logSubject.onNext("CACHE: found cached item for $identifier, cache item expired : $expired")
            return if (expired) {
                itemExpiredSubject.onNext(identifier)
                CachedItem.Expired(value)
            } else {
                CachedItem.Found(value)
            }
        }
    }

    override fun <T : CacheKeyRepresentable<CachedType>, CachedType> set(item: CachedType?, key: T) {
        val cacheKey = key.cacheKey
        val identifier = cacheKey.identifier
        synchronized(items) {
            // Setting null removes the entry, so a lookup never finds a null value.
            if (item == null) {
                if (items.remove(identifier) != null) {
                    logSubject.onNext("CACHE: removed cached value for the key $identifier")
                    itemRemovedSubject.onNext(identifier)
                }
                return
            }
            val ttlSeconds = cacheKey.expireAfter ?: cacheProvider.defaultTTL
            val expiresAt = ttlSeconds?.let { System.currentTimeMillis() + it * 1000L }
            // A replaced entry moves to the end, as it is now the newest.
            items.remove(identifier)
            val maxCount = cacheProvider.maxCount
            if (maxCount != null) {
                while (items.isNotEmpty() && items.size >= maxCount) {
                    val oldest = items.keys.first()
                    items.remove(oldest)
                    logSubject.onNext("CACHE: dropped oldest cached value for the key $oldest")
                    itemRemovedSubject.onNext(oldest)
                }
            }
            items[identifier] = Entry(item, cacheKey.tags, expiresAt)
            logSubject.onNext("CACHE: set cached value for the key $identifier")
            itemAddedSubject.onNext(identifier)
        }
    }

    override fun clear() {
        synchronized(items) {
            items.clear()
        }
        logSubject.onNext("CACHE: cleared")
        cacheClearedSubject.onNext(Unit)
    }

    override fun removeItems(tag: CacheTag) {
        synchronized(items) {
            val iterator = items.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.value.tags.any { it.stringIdentifier == tag.stringIdentifier }) {
                    iterator.remove()
                    itemRemovedSubject.onNext(entry.key)
                }
            }
        }
        logSubject.onNext("CACHE: removed cached values tagged ${tag.stringIdentifier}")
        itemRemovedSubject.onNext(tag)
    }
}
