/*
 * Holds a shared Gson instance that handles KeychainItemKey through a registered custom adapter.
 */
package com.fenratia.mobile.commoninterface.data

import com.google.gson.Gson
import com.google.gson.GsonBuilder

private const val TYPE_DELIMITER = "|"

internal val GSON_INSTANCE: Gson =
    GsonBuilder()
        .registerTypeAdapter(KeychainItemKey::class.java, KeyChainItemKeyAdapter())
        .create()
