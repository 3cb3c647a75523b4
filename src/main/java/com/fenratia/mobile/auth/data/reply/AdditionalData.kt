/*
 * Gson model for the nested additionalData object: channel, the startSession flag and
 * loginSessionId.
 */
package com.fenratia.mobile.auth.data.reply

import com.google.gson.annotations.SerializedName

data class AdditionalData(
    @SerializedName("channel") val channel: String?,
    @SerializedName("startSession") val startSession: Boolean?,
    @SerializedName("loginSessionId") val loginSessionId: String?
)
