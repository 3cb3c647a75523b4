/*
 * Moves lists of TSRiskIDConfigurationManager.ConfigurationDataChanged through a Bundle as integer
 * ordinals, and awaits a deferred with a time limit and a fallback value.
 */
package com.obridex.accountprotection.collection.configuration

import android.os.Bundle

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Awaits this deferred for at most [timeout] milliseconds, falling back to [defaultValue]
 * when it times out or yields null.
 */
internal suspend fun <T> Deferred<T?>.await(
    timeout: Long,
    defaultValue: T
): T = withTimeoutOrNull(timeout) { await() } ?: defaultValue

internal fun Bundle.getEnumArray(key: String): ArrayList<TSRiskIDConfigurationManager.ConfigurationDataChanged> {
    val dataList: ArrayList<TSRiskIDConfigurationManager.ConfigurationDataChanged> = arrayListOf()
    getIntegerArrayList(key)?.forEach {
        // Each stored integer indexes values(), so a number outside its range throws, and the
        // writer and the reader must agree on the enum's constant order.
        dataList.add(TSRiskIDConfigurationManager.ConfigurationDataChanged.values()[it])
    }
    return dataList
}

internal fun Bundle.putEnumArray(
    key: String,
    configurationDataChangedList: ArrayList<TSRiskIDConfigurationManager.ConfigurationDataChanged>
) = putIntegerArrayList(
    key,
    configurationDataChangedList.map { it.ordinal } as ArrayList<Int>
)
