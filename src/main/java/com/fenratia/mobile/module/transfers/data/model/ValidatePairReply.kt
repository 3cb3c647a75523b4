/*
 * Gson reply wrapper; data stays null when the response omits it.
 */
package com.fenratia.mobile.module.transfers.data.model

import com.google.gson.annotations.SerializedName

data class ValidatePairReply(
    @SerializedName("data")
    val data: ValidatePairData? = null
)
