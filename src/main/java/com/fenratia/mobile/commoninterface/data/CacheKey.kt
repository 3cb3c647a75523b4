package com.fenratia.mobile.commoninterface.data

import com.fenratia.mobile.commoninterface.StringIdentifierRepresentable

/**
 * Only identifier is required; tags default to empty, and expireAfter null means no per-key
 * expiry.
 */
data class CacheKey<T>(
       val tags : List<StringIdentifierRepresentable> = emptyList(),
       val identifier: String,
       val expireAfter: Int? = null
) : CacheKeyRepresentable<T> {

    // A key is its own cache key; assignments are ignored.
    override var cacheKey: CacheKey<T>
        get() = this
        set(value) {}

}
