/*
 * Gson reply wrapper around one AccountPairData, read from the JSON "data" key.
 */
package com.fenratia.mobile.module.transfers.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * The data property stays null when the key is absent.
 */
@StabilityInferred(parameters = 0)
data class AccountPairsReply(
    @SerializedName("data")
    val data: AccountPairData? = null
)
