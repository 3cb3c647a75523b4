/*
 * Holds one error for a transfer cancel, with level, code, title and message, each nullable.
 */
package com.fenratia.mobile.module.transfers.data.model.status

import com.google.gson.annotations.SerializedName

/**
 * The JSON key message maps to the property msg.
 */
data class TransferCancelErrors(
    @SerializedName("level")
    val level: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val msg: String? = null
)
