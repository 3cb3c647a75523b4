/*
 * Carries one response message: a severity type, description text and reference number, all
 * optional.
 */
package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can build this without the keys and the type stays
 * SUCCESS when omitted.
 */
data class MessageDetail(
        @SerializedName("type") val type: SeverityLevelType = SeverityLevelType.SUCCESS,
        @SerializedName("desc") val desc: String? = null,
        @SerializedName("refNum") val refNum: String? = null
)
