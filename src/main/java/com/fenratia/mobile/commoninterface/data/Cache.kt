/*
 * Declares a cache whose keys fix the stored type, with removal by tag and observable events.
 */
package com.fenratia.mobile.commoninterface.data

interface Cache {
    var events: CacheEvents
    fun <T : CacheKeyRepresentable<CachedType>, CachedType> item(key: T): CachedItem<CachedType>?
    fun <T : CacheKeyRepresentable<CachedType>, CachedType> set(item: CachedType?, key: T)
    fun clear()
    fun removeItems(tag: CacheTag)
}
