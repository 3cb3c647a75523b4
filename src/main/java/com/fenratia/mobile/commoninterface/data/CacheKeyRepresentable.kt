/*
 * Lets any value supply the CacheKey under which its CachedType is stored.
 */
package com.fenratia.mobile.commoninterface.data

interface CacheKeyRepresentable<CachedType> {
    var cacheKey : CacheKey<CachedType>
}
