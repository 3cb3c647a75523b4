/*
 * Declares a key-value cache in which the type parameter of a Key fixes the stored and returned
 * type, kept alongside deprecated overloads that take String keys.
 */
package com.fenratia.mobile.commoninterface.data

interface Cache2 {
    fun <CachedType> item(key: Key<CachedType>): CachedType?

    @Deprecated("Use item(Cache2.Key<CachedType>) instead")
    fun <CachedType> item(key: String): CachedType?
    fun <CachedType> set(
        item: CachedType?,
        key: Key<CachedType>,
        ttlSeconds: Int = DEFAULT_TIME_TO_LIVE_SECONDS,
        expirationType: ExpirationType = ExpirationType.Never
    )

    @Deprecated("Use set(CachedType?, Cache2.Key<CachedType>, Int, ExpirationType) instead")
    fun <CachedType> set(
        item: CachedType,
        key: String,
        ttlSeconds: Int = DEFAULT_TIME_TO_LIVE_SECONDS,
        expirationType: ExpirationType = ExpirationType.Never
    )

    fun <CachedType> updateCachedItem(item: CachedType, key: Key<CachedType>)
    fun <CachedType> removeItem(key: Key<CachedType>): CachedType?

    @Deprecated("Use removeItem(Cache2.Key<CachedType>) instead")
    fun removeItem(key: String): Any?

    fun clear()

    /**
     * Equality compares only identifier, so keys with the same identifier but different type
     * parameters are equal.
     */
    data class Key<T>(val identifier: String)

    companion object {
        // This is the default for ttlSeconds in both set overloads, so a caller that passes none
        // gets 120 seconds.
        const val DEFAULT_TIME_TO_LIVE_SECONDS = 120
    }
}
