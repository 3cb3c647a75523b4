package com.fenratia.mobile.commonmars.v2.cache

import com.fenratia.mobile.commoninterface.data.Cache2
import com.fenratia.mobile.commoninterface.data.ExpirationType
import com.fenratia.mobile.commonmars.v2.MarsV2Dsl

/**
 * A function that tracks a piece of data that you give a key to.
 */
@MarsV2Dsl
fun <T> Cache2.set(key: String, ttlSeconds: Int = 120, expirationType: ExpirationType = ExpirationType.Never, newValue: T) =
    set(newValue, Cache2.Key(key), ttlSeconds, expirationType)

/**
 * The TTL is left to Cache2.set's own default, not 120.
 */
@MarsV2Dsl
fun <T> Cache2.set(key: String, expirationType: ExpirationType = ExpirationType.Never, newValue: T) =
    set(newValue, Cache2.Key(key), expirationType = expirationType)

@MarsV2Dsl
fun <T> Cache2.set(key: String, ttlSeconds: Int = 120, newValue: T) =
    set(newValue, Cache2.Key(key), ttlSeconds = ttlSeconds)

@MarsV2Dsl
fun <T> Cache2.set(key: String, newValue: T) =
    set(newValue, Cache2.Key(key), 120, ExpirationType.Never)

/**
 * The block runs once, right away. Its result is stored, not the block itself.
 */
@MarsV2Dsl
fun <T> Cache2.set(key: String, block: () -> T) =
    set(block(), Cache2.Key(key), 120, ExpirationType.Never)

/**
 * This returns a cache item when it exists and is cast to a specific type.
 */
@MarsV2Dsl
fun <T> Cache2.get(key: String): T? = item(Cache2.Key(key))

/**
 * The block runs only when the item is missing.
 */
@MarsV2Dsl
fun <T> Cache2.getOrDefault(key: String, block: () -> T): T = item(Cache2.Key(key)) ?: block()

/**
 * Unlike getOrDefault, the block's result is discarded. The block only runs when the item is
 * absent, and null is still returned.
 */
@MarsV2Dsl
fun <T> Cache2.getOrElse(key: String, block: () -> Unit): T? {
    val value: T? = item(Cache2.Key(key))
    if (value == null) block()
    return value
}

@MarsV2Dsl
fun <T> Cache2.remove(key: String) = removeItem(Cache2.Key<T>(key))
