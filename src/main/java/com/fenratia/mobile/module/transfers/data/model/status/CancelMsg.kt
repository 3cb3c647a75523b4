/*
 * Gson model of one cancel message, mapping JSON "type" and "desc" to nullable strings.
 */
package com.fenratia.mobile.module.transfers.data.model.status

import com.google.gson.annotations.SerializedName

data class CancelMsg(
    @SerializedName("type") val type: String? = null,
    @SerializedName("desc") val description: String? = null
)
