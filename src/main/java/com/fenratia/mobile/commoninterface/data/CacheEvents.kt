/*
 * Groups the Flowable streams a cache publishes: log text, the identifiers of keys added and
 * removed, and the tags removed.
 */
package com.fenratia.mobile.commoninterface.data

import io.reactivex.Flowable

data class CacheEvents(
        val log : Flowable<String>,
        val itemAddedForKeyWithIdentifier : Flowable<String>,
        val itemRemovedForKeyWithIdentifier : Flowable<String>,
        val itemsRemovedForTag : Flowable<CacheTag>
)
