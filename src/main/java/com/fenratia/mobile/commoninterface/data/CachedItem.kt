package com.fenratia.mobile.commoninterface.data

/**
 * We have different notions of what "found" means in the context of
 * a missing or expired result. Depending on the type of request, we
 * may still want access to the expired value
 */
sealed class CachedItem<CachedType> {

    data class Found<CachedType>(val item: CachedType) : CachedItem<CachedType>()

    data class Expired<CachedType>(val item: CachedType) : CachedItem<CachedType>()

    /**
     * NotFound carries the key instead of a value, so callers can report what was missing.
     */
    data class NotFound<CachedType>(val key: String) : CachedItem<CachedType>()

    /**
     * Only a live Found value is returned; Expired and NotFound both give null, so callers can't
     * tell them apart here.
     */
    fun getValue(): CachedType? {
        return when(this) {
            is Found -> item
            else -> null
        }
    }

    /**
     * Returns stale data for Expired too; null means only NotFound.
     */
    fun getValueEvenIfExpired(): CachedType? {
        return when(this) {
            is Found -> item
            is Expired -> item
            else -> null
        }
    }

    fun isExpired() : Boolean {
        return this is Expired
    }

    fun isExpiredOrNotFound() : Boolean {
        return this is Expired || this is NotFound
    }
}
