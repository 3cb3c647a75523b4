package com.fenratia.mobile.cache

/**
 * Used as the seed for a single cache instance
 * @param defaultTTL If provided, the number of seconds into the future, relative to the current
 * time that cached items will expire.
 * @param maxCount If provided, the maximum number of items that can be stored in the cache.
 */
class CacheProvider(val defaultTTL: Int?, val maxCount: Int?)
